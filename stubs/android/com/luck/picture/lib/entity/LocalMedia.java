// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): own code, written from the app's callers.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked picture: the local file it was read into and, when cropping was asked for, the cropped
 * copy.
 */
public class LocalMedia implements Serializable {

    private final String path;
    private String cutPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
