package com.lx.competition.account;

import android.app.Activity;
import android.widget.EditText;

/**
 * Small steps the account tests share: type into a field, click a view.
 */
final class Screens {

    /**
     * Holds static steps only; never instantiated.
     */
    private Screens() {
    }

    /**
     * setText fires the field's text watchers, so screens react as they would to typing.
     */
    static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        editText.setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
