/*
 * Pairs one input with its rule; the text is read afresh at each isValid call and never cached.
 */
package com.lx.competition.widget.validation;

import android.widget.EditText;

/**
 * An input and the rule its text must pass.
 */
public class ValidationModel {

    private final EditText mEditText;

    private final ValidationExecutor mValidationExecutor;

    public ValidationModel(EditText editText, ValidationExecutor validationExecutor) {
        mEditText = editText;
        mValidationExecutor = validationExecutor;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public boolean isValid() {
        // A null Editable becomes empty text, so the rule never receives null, and EmptyValidation
        // then fails it.
        String text = mEditText.getText() == null ? "" : mEditText.getText().toString();
        return mValidationExecutor.doValidate(text);
    }
}
