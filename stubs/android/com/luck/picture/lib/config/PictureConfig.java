// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig): own code, written from the app's callers.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection mode: one picture. */
    public static final int SINGLE = 1;

    /** The request code the app's screens use for the picker. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
