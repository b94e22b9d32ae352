package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.PwdValidation;
import com.lx.competition.widget.validation.ValidationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The form rules the login, register, role-binding and sign-up screens rest on: the submit
 * ScaleLayout follows the validator and a disabled one reports no click.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theSubmitButtonIsEnabledOnlyWhileEveryFieldPasses() {
        EditText name = new EditText(context);
        EditText code = new EditText(context);
        ScaleLayout submit = new ScaleLayout(context);
        AtomicInteger clicks = new AtomicInteger();
        submit.setProxyScaleLayoutCallback(v -> clicks.incrementAndGet());
        EditTextValidator validator = new EditTextValidator(context)
                .add(new ValidationModel(name, new EmptyValidation()))
                .add(new ValidationModel(code, new EmptyValidation()))
                .setButton(submit)
                .execute();

        assertFalse(submit.isEnabled());
        submit.performClick();
        assertEquals(0, clicks.get());

        name.setText("张三");
        assertFalse(validator.validate());
        assertFalse(submit.isEnabled());

        // blank text passes the empty rule: callers trim it themselves
        code.setText("  ");
        assertTrue(validator.validate());
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(1, clicks.get());

        name.setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void thePasswordRuleWantsSixToTwentyCharactersNotCountingOuterSpaces() {
        PwdValidation rule = new PwdValidation();
        assertFalse(rule.doValidate(""));
        assertFalse(rule.doValidate("12345"));
        assertFalse(rule.doValidate(" 12345 "));
        assertTrue(rule.doValidate("123456"));
        assertTrue(rule.doValidate("12345678901234567890"));
        assertFalse(rule.doValidate("123456789012345678901"));

        EditText pwd = new EditText(context);
        View complete = new View(context);
        EditTextValidator validator = new EditTextValidator(context)
                .add(new ValidationModel(pwd, rule)).setButton(complete).execute();
        pwd.setText("abc");
        assertFalse(validator.validate());
        assertFalse(complete.isEnabled());
        pwd.setText("abcdef");
        assertTrue(validator.validate());
        assertTrue(complete.isEnabled());
    }
}
