package com.lx.competition.widget.validation;

import android.text.TextUtils;

/**
 * Passes any text that is not empty. Blank text such as "  " passes: callers trim it themselves.
 */
public class EmptyValidation implements ValidationExecutor {

    @Override
    public boolean doValidate(String text) {
        // Null and "" fail; any single character, a space included, passes.
        return !TextUtils.isEmpty(text);
    }
}
