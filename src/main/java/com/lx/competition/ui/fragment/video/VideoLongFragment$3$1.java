/*
 * Builds and fills one banner page view. createView inflates the item layout and sizes its image
 * to the full screen width, with a height of 0.5652 times that width. It keeps the ImageView in a
 * field. onBind then loads the banner's cover into that same ImageView with Glide, so createView
 * must run before onBind on the same holder.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.video.LongVideoBanner;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.banner.shop.holder.MZViewHolder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class VideoLongFragment$3$1 implements MZViewHolder {
    private static transient boolean[] $jacocoData;
    final VideoLongFragment$3 creator;
    /**
     * Stays null until createView runs; onBind loads into it.
     */
    ImageView imageView;

    VideoLongFragment$3$1(VideoLongFragment$3 videoLongFragment$3) {
        boolean[] zArr = $jacocoInit();
        this.creator = videoLongFragment$3;
        zArr[0] = true;
    }

    public View createView(Context context) {
        boolean[] zArr = $jacocoInit();
        View inflate = View.inflate(context, R.layout.find_long_video_banner_item, null);
        zArr[1] = true;
        this.imageView = (ImageView) inflate.findViewById(R.id.iv_imageview);
        zArr[2] = true;
        // The cast requires the parent of iv_imageview in the layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
        zArr[3] = true;
        layoutParams.width = MassageUtils.getSceenWidth();
        // The float product is truncated to int; for example, a width of 1080 gives 1080 * 0.5652
        // = 610.416, so the height becomes 610.
        layoutParams.height = (int) (layoutParams.width * 0.5652f);
        zArr[4] = true;
        this.imageView.setLayoutParams(layoutParams);
        zArr[5] = true;
        return inflate;
    }

    public void onBind(Context context, int i, Object obj) {
        boolean[] zArr = $jacocoInit();
        // obj must be a LongVideoBanner, or the cast throws ClassCastException.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(((LongVideoBanner) obj).getCover());
        RequestOptions errorOptions = new RequestOptions().error(R.drawable.ic_place_home_banner);
        zArr[6] = true;
        // The same drawable is shown while the image loads and when loading fails.
        RequestOptions placeholderOptions = errorOptions.placeholder(R.drawable.ic_place_home_banner);
        zArr[7] = true;
        RequestBuilder<Drawable> optionsBuilder = requestBuilder.apply(placeholderOptions);
        zArr[8] = true;
        optionsBuilder.into(this.imageView);
        zArr[9] = true;
    }

    // Coverage probes, fetched once and cached
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(919924107205064091L, "com/lx/competition/ui/fragment/video/VideoLongFragment$3$1", 10);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
