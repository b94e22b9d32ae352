/*
 * Handles a tap on an item in a share picker on behalf of a VideoLongFragment. It first checks
 * that the fragment's activity still exists and is not finishing. It then logs a
 * "share_video_total" analytics event for the chosen channel and hands the captured URL, icon and
 * title data to the fragment's sharePickerView. The type decides which share call is made: an
 * image share or a link share.
 */
package com.lx.competition.ui.fragment.video;

import android.view.View;

import com.lx.competition.callback.OnShareItemClickListener;
import com.umeng.analytics.MobclickAgent;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class VideoLongFragment$1 implements OnShareItemClickListener {
    private static transient boolean[] $jacocoData;
    final VideoLongFragment fragment;
    final String type;
    final String shareUrl;
    /**
     * Precondition: must hold at least two comma-separated parts, because only the part at index 1
     * is used as the share text; for example "a,b" gives "b", and a value with no comma throws
     * ArrayIndexOutOfBoundsException.
     */
    final String method;
    final String shareIcon;

    VideoLongFragment$1(VideoLongFragment videoLongFragment, String str, String str2, String str3, String str4) {
        boolean[] zArr = $jacocoInit();
        this.fragment = videoLongFragment;
        this.type = str;
        this.shareUrl = str2;
        this.method = str3;
        this.shareIcon = str4;
        zArr[0] = true;
    }

    public void onItemClick(View view, int i, String str) {
        boolean[] zArr = $jacocoInit();
        // When the fragment has no activity, or that activity is finishing, the tap is ignored, so
        // no analytics event is sent and no share is started.
        if (this.fragment.getActivity() == null) {
            zArr[1] = true;
        } else if (this.fragment.getActivity().isFinishing()) {
            zArr[2] = true;
        } else {
            MobclickAgent.onEvent(this.fragment.getActivity(), "share_video_total", str);
            zArr[4] = true;
            // The null check comes first so that equals is never called on null. A null type takes
            // the same link-share path as any type other than "img".
            if (this.type == null) {
                zArr[5] = true;
                this.fragment.sharePickerView._startShare(str, this.method.split(",")[1], "我的电竞，我的生活！", this.shareIcon, this.shareUrl);
                zArr[9] = true;
            } else if (this.type.equals("img")) {
                zArr[7] = true;
                // An image share passes only the channel and shareUrl; the fixed title, the icon
                // and the method text are not used.
                this.fragment.sharePickerView._startShareImg(str, this.shareUrl);
                zArr[8] = true;
            } else {
                zArr[6] = true;
                this.fragment.sharePickerView._startShare(str, this.method.split(",")[1], "我的电竞，我的生活！", this.shareIcon, this.shareUrl);
                zArr[9] = true;
            }
            zArr[10] = true;
            return;
        }
        zArr[3] = true;
    }

    /**
     * A report tap does nothing beyond setting its probe.
     */
    public void onReportClick(View view, int i) {
        $jacocoInit()[11] = true;
    }

    // Coverage probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(9019515668440516179L, "com/lx/competition/ui/fragment/video/VideoLongFragment$1", 12);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
