/*
 * Item handler for the photo-source action sheet opened from the alumni join dialog. Item 0 opens
 * the camera, item 1 opens the gallery and item 2 dismisses the sheet. Both picture paths start
 * PictureSelector on the ClubDetailActivity reached through this$2.this$1.this$0 and finish with
 * request code 188, so camera and gallery results come back to the activity under the same code.
 */
package com.lx.competition.ui.activity.club;

import android.content.DialogInterface;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lx.competition.R;

class ClubDetailActivity$5$1$1 implements DialogInterface.OnClickListener {
    final /* synthetic */ ClubDetailActivity$5$1 this$2;

    ClubDetailActivity$5$1$1(ClubDetailActivity$5$1 this$2) {
        this.this$2 = this$2;
    }

    public void onClick(DialogInterface dialog, int which) {
        // `which` is the index into R.array.choose_pic set in ClubDetailActivity$5$1.imageUpload,
        // so the cases depend on that array keeping camera, gallery, cancel order.
        switch (which) {
            case 0:
                PictureSelector.create(this.this$2.this$1.this$0).openCamera(PictureMimeType.ofImage()).forResult(188);
                break;
            // enableCrop(false) and compress(false) return the chosen image neither cropped nor
            // compressed.
            case 1:
                // single-image selection from the gallery
                PictureSelector.create(this.this$2.this$1.this$0).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).selectionMode(1).previewImage(true).isCamera(true).isZoomAnim(true).enableCrop(false).compress(false).synOrAsy(false).glideOverride(160, 160).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).minimumCompressSize(100).forResult(188);
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
