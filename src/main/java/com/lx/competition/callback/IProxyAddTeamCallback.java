/*
 * Cancel and ensure handlers for an add-team dialog, each receiving the dialog view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyAddTeamCallback {
    void onCancel(View addTeamDialog);

    void onEnsure(View addTeamDialog);
}
