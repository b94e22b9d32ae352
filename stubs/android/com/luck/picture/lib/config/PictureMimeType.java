// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType): own code, written from the app's callers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Media type for pictures. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
