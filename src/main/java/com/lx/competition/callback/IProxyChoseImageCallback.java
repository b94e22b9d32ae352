/*
 * Handlers for an image-source dialog (album, camera or cancel), each receiving the dialog view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyChoseImageCallback {
    void choseAlbum(View choseImageDialog);

    void choseCamera(View choseImageDialog);

    void onCancel(View choseImageDialog);
}
