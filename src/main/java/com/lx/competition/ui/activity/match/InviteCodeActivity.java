/*
 * Lets the user type an invite code, verifies it through the presenter, and returns the code to
 * the calling screen. onInitialized links the input to the confirm layout through an
 * EditTextValidator. The confirm callback then checks and trims the text and calls
 * queryInviteCode. The presenter answers through onValidateSuccess, which sets RESULT_OK with the
 * code and closes. It can instead answer through onValidateFail, which only shows the server's
 * message.
 */
package com.lx.competition.ui.activity.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.contract.match.v3.InviteCodeContract;
import com.lx.competition.mvp.model.match.v3.InviteCodeModelImpl;
import com.lx.competition.mvp.presenter.match.v3.InviteCodePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

/**
 * 主要功能：校验邀请码
 */
@LxStatus("验证码校验")
public class InviteCodeActivity extends BaseLXActivity<InviteCodePresenterImpl, InviteCodeModelImpl> implements InviteCodeContract.View {

    @BindView(R.id.et_invite)
    EditText mEtInvite;
    @BindView(R.id.ll_ensure)
    ScaleLayout mLayoutEnsure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {

        // The validator is passed the confirm layout through setButton, and its validate() result
        // is checked again on every click.
        EditTextValidator validator = new EditTextValidator(this)
                .add(new ValidationModel(mEtInvite,new EmptyValidation()))
                .setButton(mLayoutEnsure)
                .execute();
        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Nothing is sent while the validator rejects the field.
                if(!validator.validate()) return;
                String code = mEtInvite.getText().toString().trim();
                // Trimming means input of only spaces becomes empty here and gets a toast instead
                // of a request.
                if(TextUtils.isEmpty(code)){
                    showToast(getString(R.string.hint_has_empty));
                    return;
                }
                // The trimmed code is what the presenter later passes back as param to
                // onValidateSuccess.
                mAgencyPresenter.queryInviteCode(InviteCodeActivity.this,buildDialog(getString(R.string.hint_verify),false),code);
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onValidateSuccess(BaseEntity<InviteCodeEntity> e, String param) {
        // A reply that arrives after the screen began closing is ignored, so no toast or result is
        // set on a dying activity.
        if(isFinishing())return;
        // A null entity or null data ends silently: no toast, no result, and the screen stays
        // open.
        if(e == null) return;
        if(e.getData() == null) return;
        LogUtils.i("-->"+e.getData().toString());
        showToast(getString(R.string.hint_verify_success));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read this exact key from the result Intent to get the verified code.
        bundle.putString("com.lx.competition.invite_code",param);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onValidateFail(BaseEntity<InviteCodeEntity> e) {
        if(isFinishing())return;
        if(e == null) return;
        // An empty or null message shows nothing, so the user gets no feedback for that failure.
        if(!TextUtils.isEmpty(e.getMsg())){
            showToast(e.getMsg());
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
