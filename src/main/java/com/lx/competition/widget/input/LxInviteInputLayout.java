/*
 * Input bar for invitation text. The constructor inflates a layout holding an EditText and a
 * clickable send area, and onFinishInflate wires them up. Each tap on send passes a validator
 * check, and then the trimmed text goes to the registered IProxyInviteInputCallback and the field
 * is cleared. Focus changes on the field reach the same callback. Without a callback, taps and
 * focus changes have no effect.
 */
package com.lx.competition.widget.input;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

public class LxInviteInputLayout extends LinearLayout {

    private EditText mInputView;
    private RelativeLayout mLayoutSend;
    private EditTextValidator mValidator;
    private IProxyInviteInputCallback mIProxyInputCallback;

    public LxInviteInputLayout(Context context) {
        this(context, null);
    }

    public LxInviteInputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxInviteInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ids looked up in onFinishInflate must exist in this layout resource.
        inflate(context, R.layout.layout_lx_invite_input, this);
        setOrientation(VERTICAL);
        // This layout takes focus before its children are offered it. The EditText therefore does
        // not claim focus on its own when the bar appears, and onInputFocusChanged fires only when
        // the field is actually focused.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInputView = (EditText) findViewById(R.id.et_chat_input);
        mLayoutSend = (RelativeLayout) findViewById(R.id.layout_send);
        mLayoutSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The validator is created at the end of onFinishInflate, so until then a tap
                // simply returns.
                if (mValidator == null) {
                    return;
                }
                if (mValidator.validate()) {
                    // Whitespace-only text trims to "" and is reported through onSendInvalidHint
                    // rather than sent.
                    String msg = mInputView.getText().toString().trim();
                    if (mIProxyInputCallback == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(msg)) {
                        mIProxyInputCallback.onSendInvalidHint();
                    } else {
                        mIProxyInputCallback.onSendMsg(msg);
                        // Clearing happens only after onSendMsg, so the text is lost only once the
                        // callback has received it.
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

        // The validator pairs the text field with an EmptyValidation and the send area. Its
        // validate() call gates each send.
        mValidator = new EditTextValidator(getContext())
                .add(new ValidationModel(mInputView,
                        new EmptyValidation()))
                .setButton(mLayoutSend)
                .execute();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    public void setIProxyInputCallback(IProxyInviteInputCallback IProxyInputCallback) {
        mIProxyInputCallback = IProxyInputCallback;
    }

    /**
     * Callback for sent text, for focus changes on the field, and for the hint shown when the
     * trimmed text is empty.
     */
    public interface IProxyInviteInputCallback {
        void onSendMsg(String msg);

        void onInputFocusChanged(boolean hasFocus);

        void onSendInvalidHint();
    }
}
