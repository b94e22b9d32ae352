/*
 * Builds a dialog that sits at the bottom of the screen at full width and loads an image from a
 * URL into a photo view. getInstance stores the URL in the fragment arguments, and onCreateDialog
 * reads it back after inflating the layout and binding the view field. The field must be bound
 * before the click listener and the image load can use it.
 */
package com.lx.competition.widget.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.widget.photoView.PhotoView;

/**
 * A dialog that shows the picture at the given URL; a click on the picture dismisses it.
 */
public class ThumbPreviewDialog extends AppCompatDialogFragment {

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    /**
     * The URL is kept in the arguments bundle so it is restored if the fragment is recreated. The
     * key must match the one read in onCreateDialog.
     */
    public static ThumbPreviewDialog getInstance(String imgUrl) {
        ThumbPreviewDialog dialog = new ThumbPreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.dialog_img_url", imgUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.BaseV3Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Touching outside, pressing back or clicking the image each close the dialog.
        dialog.setCancelable(true);
        // A transparent background means only the layout's own content shows, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_img_thumb_pre, null);
        dialog.setContentView(itemView);
        // Binding against the dialog looks up R.id.photo_view in the content that was just set.
        // Binding before setContentView would not find the view, and the lookup then throws.
        ButterKnife.bind(this, dialog);

        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The dialog is pinned to the bottom edge and stretched to the screen width.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);

        // Without arguments the dialog still opens, but the photo view gets no image and no
        // placeholder.
        if (getArguments() == null) {
            return dialog;
        }

        String imgUrl = getArguments().getString("com.lx.competition.dialog_img_url");
        // The same drawable is the placeholder while loading and the fallback when the load fails,
        // for example on a null URL. fitCenter scales the image to fit inside the view.
        Glide.with(getActivity())
                .load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_discovery_news)
                        .error(R.drawable.ic_place_discovery_news)
                        .fitCenter())
                .into(mPhotoView);

        return dialog;
    }
}
