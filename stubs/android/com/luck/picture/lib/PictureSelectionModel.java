// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel, the builder the app chains): own code, written from the app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The options of one picture selection. The system picker draws its own screen, so the options of
 * the library's own picker screen (theme, grid, preview, animation, thumbnail size, crop frame
 * looks, preselected media) are taken and have no effect here; count, gif, camera entry and crop
 * ratio are applied.
 */
public class PictureSelectionModel {

    private static final String[] STILL_IMAGE_TYPES = {"image/jpeg", "image/png", "image/webp", "image/bmp"};

    private final PictureSelector mSelector;
    private final boolean mCameraOnly;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = 2;
    private boolean mShowCamera;
    private boolean mEnableCrop;
    private boolean mGif;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private File mCameraFile;

    /** Pictures are the only media type the app picks. */
    PictureSelectionModel(PictureSelector selector, int mimeType, boolean cameraOnly) {
        mSelector = selector;
        mCameraOnly = cameraOnly;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** {@code PictureConfig.SINGLE} (1) picks one picture. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    /** Offers the camera next to the gallery. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mShowCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Gives each picked picture a cut copy ({@link LocalMedia#getCutPath()}). */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    /** Compression is not done by this stand-in; the app always passes false. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /** Without gif only still picture types are offered. */
    public PictureSelectionModel isGif(boolean isGif) {
        mGif = isGif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /** Starts the picker (or the camera); the result comes to the activity (or fragment) under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        Intent intent;
        if (mCameraOnly) {
            intent = cameraIntent(activity);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (!mGif) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, STILL_IMAGE_TYPES);
            }
            if (getMaxSelectNum() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            if (mShowCamera) {
                Intent chooser = Intent.createChooser(intent, "选择图片");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent(activity)});
                intent = chooser;
            }
        }
        PictureSelector.started(this);
        if (mSelector.getFragment() != null) {
            mSelector.getFragment().startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The camera writes the full picture into a file of the app when the app's file provider
     * ("package.provider") is declared; without it the camera returns only its small picture in
     * the result.
     */
    private Intent cameraIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String authority = activity.getPackageName() + ".provider";
        if (activity.getPackageManager().resolveContentProvider(authority, 0) == null) {
            mCameraFile = null;
            return intent;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        mCameraFile = new File(dir, "IMG_" + name + ".jpg");
        Uri output = FileProvider.getUriForFile(activity, authority, mCameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    Context getContext() {
        return mSelector.getActivity().getApplicationContext();
    }

    File getCameraFile() {
        return mCameraFile;
    }

    int getMaxSelectNum() {
        return mSelectionMode == 1 ? 1 : Math.max(1, mMaxSelectNum);
    }

    boolean isEnableCrop() {
        return mEnableCrop;
    }

    int getAspectRatioX() {
        return mAspectRatioX;
    }

    int getAspectRatioY() {
        return mAspectRatioY;
    }
}
