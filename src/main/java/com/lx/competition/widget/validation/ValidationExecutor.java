package com.lx.competition.widget.validation;

/**
 * One rule that the text of an input must pass.
 */
public interface ValidationExecutor {

    /**
     * Called by ValidationModel with a non-null string, possibly "".
     */
    boolean doValidate(String text);
}
