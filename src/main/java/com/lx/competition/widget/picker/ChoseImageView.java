/*
 * Offers three rows (camera, album and cancel) inside the base picker's content container and
 * forwards the tap to an optional IProxyChoseImageCallback. Each row closes the picker first.
 * Then, only if a callback is set, it calls the matching method with the tapped view. The callback
 * can be set at any time before a tap, because the listeners read the field when clicked.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyChoseImageCallback;

public class ChoseImageView extends BasePickerView {
    private RelativeLayout mCameraLayout;
    private RelativeLayout mAlbumLayout;
    private RelativeLayout mCancelLayout;

    private IProxyChoseImageCallback mIProxyChoseImageCallback;

    @Override
    public int getRootId() {
        int rootId = super.getRootId();
        return rootId;
    }

    public ChoseImageView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_chose_image_picker_view, contentContainer);
        mCameraLayout = (RelativeLayout) findViewById(R.id.rl_camera);
        mAlbumLayout = (RelativeLayout) findViewById(R.id.rl_album);
        mCancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);

        mCameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the null check, so the picker closes even when no
                // callback has been registered.
                dismiss();
                if (null == mIProxyChoseImageCallback) return;
                mIProxyChoseImageCallback.choseCamera(v);
            }
        });
        mAlbumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null == mIProxyChoseImageCallback) return;
                mIProxyChoseImageCallback.choseAlbum(v);
            }
        });
        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null == mIProxyChoseImageCallback) return;
                mIProxyChoseImageCallback.onCancel(v);
            }
        });

        // Marks the picker cancelable through the base class, alongside the explicit cancel row.
        setCancelable(true);
    }

    /**
     * Replaces any earlier callback. Passing null leaves every row only dismissing the picker.
     */
    public void setIProxyChoseImageCallback(IProxyChoseImageCallback IProxyChoseImageCallback) {
        mIProxyChoseImageCallback = IProxyChoseImageCallback;
    }
}
