/*
 * Subclasses MaterialDialog, passing its Builder straight to the parent constructor.
 */
package com.lx.competition.widget.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Description:自定义的MaterialDialog
 */
public class PayDialog extends MaterialDialog {

    private Builder mBuilder;

    protected PayDialog(Builder builder) {
        super(builder);
    }
}
