/*
 * Shows an advertisement image in a cancellable dialog. refresh stores the entry and loads its
 * image as a bitmap with Glide, then sizes the image view to the screen width minus a 35dp margin
 * on each side, keeping the image's aspect ratio. Tapping the image dismisses the dialog and
 * passes the stored entry to the callback, but only when a callback has been set. Tapping the
 * close icon only dismisses.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.competition.R;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.UIUtils;

/**
 * @describe 广告dialog
 */

public class LxAdvDialog extends Dialog {
    Context mContext;
    ImageView mImgContent;
    private ImageView mImgClose;
    private IProxyAdvCallback mIProxyAdvCallback;
    private AdvEntity mAdvEntity;

    public LxAdvDialog(@NonNull Context context) {
        this(context, 0);
    }

    public LxAdvDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.AddTeamDialog);
        this.mContext = context;
        setContentView(R.layout.layout_dialog_adv);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mImgContent = findViewById(R.id.img_content);
        mImgClose = findViewById(R.id.img_close);
        mImgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap on the image does nothing, and the dialog stays
                // open.
                if (null == mIProxyAdvCallback) {
                    return;
                }
                // The dialog is dismissed before the callback runs, so it is already closing when
                // the callback starts.
                dismiss();
                mIProxyAdvCallback.onContentClick(v, mAdvEntity);
            }
        });
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 设置代理回调接口
     *
     * @param IProxyAdvCallback
     */
    public LxAdvDialog setIProxyAdvCallback(IProxyAdvCallback IProxyAdvCallback) {
        // Returns the dialog itself so this call can be chained with show or refresh.
        mIProxyAdvCallback = IProxyAdvCallback;
        return this;
    }

    public void refresh(AdvEntity advEntity) {
        // The entry is stored even when it is null, so a later image tap reports null. An early
        // return leaves any previously loaded image in place.
        this.mAdvEntity = advEntity;
        if (null == mAdvEntity) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A null or empty URL becomes an empty string, so load always receives a non-null string.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext).asBitmap().load(TextUtils.isEmpty(advEntity.getUrl()) ? "" : advEntity.getUrl())
                .apply(options.placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).fitCenter());

        // A custom target is used instead of loading straight into the view, so the bitmap's real
        // size is known before the view is resized.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                LogUtils.i("--->" + imageWidth + "#####" + imageHeight);
                LogUtils.i("--->" + mContext.getResources().getDisplayMetrics().widthPixels);
                int width = mContext.getResources().getDisplayMetrics().widthPixels - UIUtils.dip2px(mContext, 35) * 2;
                LogUtils.i("--->width-->" + width);
                // Integer math keeps the aspect ratio. For example, if the computed width is 870
                // and the bitmap is 600x400, then 870*400/600 gives a height of 580.
                int height = width * imageHeight / imageWidth;
                // The existing layout params are changed in place, and the bitmap is set right
                // after so the view shows it at the new size.
                ViewGroup.LayoutParams para = mImgContent.getLayoutParams();
                para.height = height;
                para.width = width;
                mImgContent.setImageBitmap(resource);
            }
        });
    }


    /**
     * @describe 点击事件
     */
    public interface IProxyAdvCallback {
        /**
         * 正文点击事件
         *
         * @param view
         * @param advEntity
         */
        void onContentClick(View view, AdvEntity advEntity);
    }
}
