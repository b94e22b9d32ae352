package com.lx.competition.widget.validation;

/**
 * Passes a password of {@link #MIN_LENGTH} to {@link #MAX_LENGTH} characters, surrounding spaces
 * not counted (the password is sent trimmed).
 */
public class PwdValidation implements ValidationExecutor {

    public static final int MIN_LENGTH = 6;

    public static final int MAX_LENGTH = 20;

    @Override
    public boolean doValidate(String text) {
        if (text == null) {
            return false;
        }
        // Example: "  abc123  " counts 6 and passes; 21 characters fail.
        int length = text.trim().length();
        return length >= MIN_LENGTH && length <= MAX_LENGTH;
    }
}
