/*
 * Routes a tap on a long-video banner page to a screen, based on the clicked banner's link type.
 * The page index selects a LongVideoBanner from the captured subjects list. Type "1" opens a web
 * view with the banner link, type "2" opens a column synopsis screen, and type "3" opens a video
 * detail screen. Any other value opens nothing.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.video.LongVideoBanner;
import com.lx.competition.ui.activity.video.VideoLongDetailActivity;
import com.lx.competition.ui.activity.video.VideoLongSynopsisDetailActivity;
import com.lx.competition.ui.activity.wanPlus.WebViewActivity;
import com.lx.competition.widget.banner.shop.MZBannerView;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class VideoLongFragment$2 implements MZBannerView.BannerPageClickListener {
    private static transient boolean[] $jacocoData;
    final VideoLongFragment fragment;
    final ArrayList subjects;

    VideoLongFragment$2(VideoLongFragment videoLongFragment, ArrayList arrayList) {
        boolean[] zArr = $jacocoInit();
        this.fragment = videoLongFragment;
        this.subjects = arrayList;
        zArr[0] = true;
    }

    public void onPageClick(View view, int i) {
        boolean[] zArr = $jacocoInit();
        // The page index i must lie within subjects, or get throws IndexOutOfBoundsException.
        LongVideoBanner longVideoBanner = (LongVideoBanner) this.subjects.get(i);
        zArr[1] = true;
        // getLink_type() is read up to three times. A null result would throw NullPointerException
        // at this first equals.
        if (longVideoBanner.getLink_type().equals("1")) {
            zArr[2] = true;
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), WebViewActivity.class).putExtra("type", "1").putExtra("url", longVideoBanner.getLink()));
            zArr[3] = true;
        } else if (longVideoBanner.getLink_type().equals("2")) {
            zArr[5] = true;
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), VideoLongSynopsisDetailActivity.class).putExtra("Column_id", longVideoBanner.getColumn_id()));
            zArr[6] = true;
        } else {
            zArr[4] = true;
        }
        // This check is a separate if rather than part of the chain above. A "3" therefore first
        // passes through the else branch and then matches here. Because the three values differ,
        // at most one screen is started per tap.
        if (longVideoBanner.getLink_type().equals("3")) {
            zArr[8] = true;
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), VideoLongDetailActivity.class).putExtra("Video_id", longVideoBanner.getLong_video_id()));
            zArr[9] = true;
        } else {
            zArr[7] = true;
        }
        zArr[10] = true;
    }

    // Coverage probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3070950351903095004L, "com/lx/competition/ui/fragment/video/VideoLongFragment$2", 11);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
