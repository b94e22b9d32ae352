package com.lx.competition.widget.validation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a set of inputs against their rules. Once {@link #execute()} has run, the button given
 * with {@link #setButton(View)} is enabled only while every input passes, and follows each change
 * of their text.
 */
public class EditTextValidator {

    /**
     * Inputs are checked in the order added; the first failure decides.
     */
    private final List<ValidationModel> mModels = new ArrayList<>();

    private View mButton;

    public EditTextValidator(Context context) {
    }

    public EditTextValidator add(ValidationModel model) {
        mModels.add(model);
        return this;
    }

    public EditTextValidator setButton(View button) {
        mButton = button;
        return this;
    }

    /**
     * Starts watching the inputs and sets the button's state from their current text.
     */
    public EditTextValidator execute() {
        // One watcher is shared by all inputs, so a change in any input re-checks every input.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshButton();
            }
        };
        // Each call adds the watcher again, so execute runs once; models added later are not
        // watched.
        for (ValidationModel model : mModels) {
            model.getEditText().addTextChangedListener(watcher);
        }
        // Sets the button at once, so it is right before any typing, including for prefilled
        // inputs.
        refreshButton();
        return this;
    }

    /**
     * @return true when every input passes its rule
     */
    public boolean validate() {
        // With no models this returns true and the button is enabled.
        for (ValidationModel model : mModels) {
            if (!model.isValid()) {
                return false;
            }
        }
        return true;
    }

    private void refreshButton() {
        // Without a button, execute only watches.
        if (mButton != null) {
            mButton.setEnabled(validate());
        }
    }
}
