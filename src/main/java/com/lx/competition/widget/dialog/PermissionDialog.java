/*
 * Extends MaterialDialog, handing its Builder to the parent constructor and adding nothing else.
 */
package com.lx.competition.widget.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Description:权限申请的dialog
 */
public class PermissionDialog extends MaterialDialog {

    protected PermissionDialog(Builder builder) {
        super(builder);
    }
}
