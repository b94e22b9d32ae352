/*
 * Chat-style input bar. The constructor inflates a layout holding an EditText and a clickable send
 * area, and onFinishInflate wires the two together. Tapping send runs the validator, trims the
 * typed text and passes it to the registered IProxyInputCallback, then clears the field. Focus
 * changes on the field go to the same callback, and while no callback is set, clicks and focus
 * changes do nothing.
 */
package com.lx.competition.widget.input;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

public class LxInputLayout extends LinearLayout {

    private EditText mInputView;
    private RelativeLayout mSendLayout;
    private EditTextValidator mValidator;
    private IProxyInputCallback mIProxyInputCallback;

    public LxInputLayout(Context context) {
        this(context, null);
    }

    public LxInputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children come from this layout resource, so the ids looked up in onFinishInflate
        // must exist in it.
        inflate(context, R.layout.layout_lx_input_layout, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.gray_bg));
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInputView = (EditText) findViewById(R.id.et_chat_input);
        mSendLayout = (RelativeLayout) findViewById(R.id.rl_send);
        mSendLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The validator is assigned last in onFinishInflate, so a click that arrives
                // before it exists is ignored instead of failing.
                if (mValidator == null) {
                    return;
                }
                if (mValidator.validate()) {
                    // Trimming makes whitespace-only input count as empty. Typing "   " gives "",
                    // which triggers onSendInvalidHint instead of a send.
                    String msg = mInputView.getText().toString().trim();
                    if (mIProxyInputCallback == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(msg)) {
                        mIProxyInputCallback.onSendInvalidHint();
                    } else {
                        mIProxyInputCallback.onSendMsg(msg);
                        // The field is cleared only after the callback has taken the text. With no
                        // callback set, the typed text stays in place.
                        mInputView.getEditableText().clear();
                    }
                }
            }
        });
        mInputView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mIProxyInputCallback == null) {
                    return;
                }
                mIProxyInputCallback.onInputFocusChanged(hasFocus);
            }
        });

        // Pairs the text field with an EmptyValidation and the send area. validate() on the result
        // gates every send.
        mValidator = new EditTextValidator(getContext())
                .add(new ValidationModel(mInputView,
                        new EmptyValidation()))
                .setButton(mSendLayout)
                .execute();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    public void setIProxyInputCallback(IProxyInputCallback IProxyInputCallback) {
        mIProxyInputCallback = IProxyInputCallback;
    }

    /**
     * Receives sent text, focus changes of the text field, and the hint request raised when the
     * trimmed text is empty.
     */
    public interface IProxyInputCallback {
        void onSendMsg(String msg);

        void onInputFocusChanged(boolean hasFocus);

        void onSendInvalidHint();
    }
}
