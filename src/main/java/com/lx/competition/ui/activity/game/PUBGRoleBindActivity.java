/*
 * Collects a game role name, checks it is not empty, and submits it to the presenter as either a
 * new binding or an update of an existing one, chosen by mBindType. The game name, game id, bind
 * id, bind type and prefilled name all come from the base class and are read here, not set. The
 * presenter answers through the success and error callbacks below, which show a toast and close
 * the page on success. Page-view analytics are opened in onResume and closed in onPause.
 */
package com.lx.competition.ui.activity.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyCommonBackCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.BindRoleContract;
import com.lx.competition.mvp.model.game.BindRoleModelImpl;
import com.lx.competition.mvp.presenter.game.BindRolePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLxBindRoleActivity;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.title.RoleBindTitleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 角色绑定页面
 */
@LxStatus(value = "绝地求生角色绑定.")
public class PUBGRoleBindActivity extends BaseLxBindRoleActivity<BindRolePresenterImpl, BindRoleModelImpl> implements BindRoleContract.View {

    /**
     * These three views are filled by PUBGRoleBindActivity_ViewBinding from matching layout ids
     * and set back to null on unbind, so they are only usable while bound.
     */
    @BindView(R.id.layout_title)
    RoleBindTitleLayout mTitleLayout;
    @BindView(R.id.et_role_name)
    EditText mEtRoleName;
    @BindView(R.id.layout_submit)
    ScaleLayout mSubmitLayout;

    /**
     * Created in onInitialized; it links the non-empty rule on the name field to the submit
     * layout.
     */
    private EditTextValidator mTextValidator;// 输入框验证对象

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pubg_role_bind;
    }

    @Override
    protected void onInitialized(Bundle instance, Bundle extraData) {
        super.onInitialized(instance, extraData);
        // The title formats mGameName into the string resource; the back button just finishes the
        // page, with no result.
        mTitleLayout.setTitle(getString(R.string.txt_role_bind_title, mGameName)).setIProxyCommonBackCallback(new IProxyCommonBackCallback() {
            @Override
            public void onBackClick(View v) {
                PUBGRoleBindActivity.this.finish();
            }
        });

        mTextValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtRoleName, new EmptyValidation()))// 非空验证
                .setButton(mSubmitLayout)//绑定验证通过按钮
                .execute();//开始验证

        // 提交布局点击回调
        mSubmitLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Validation runs again on each click, so an invalid name returns here and no
                // request is sent.
                if (!mTextValidator.validate()) {
                    return;
                }
                // 根据类型执行绑定和修改操作
                if (mBindType == BindType.NEW) {
                    // A new binding sends the game id and the trimmed name and leaves the last
                    // three arguments null.
                    mAgencyPresenter._bindGameRole(PUBGRoleBindActivity.this,
                            buildDialog(R.string.hint_submit, false),
                            mGameId,
                            mEtRoleName.getText().toString().trim(),
                            null,
                            null,
                            null);
                } else {
                    // An update also passes mBindId ahead of the game id, with the trimmed name
                    // and two null arguments.
                    mAgencyPresenter._updateGameRole(PUBGRoleBindActivity.this,
                            buildDialog(R.string.hint_submit, false),
                            mBindId,
                            mGameId,
                            mEtRoleName.getText().toString().trim(),
                            null,
                            null);
                }
            }
        });
        // In update mode the field is prefilled with the current name so the user edits it rather
        // than retyping it.
        if (mBindType == BindType.UPDATE) {// 角色修改类型
            mEtRoleName.setText(mBindName);
        }
    }

    @Override
    public void onBindGameRoleCallback(BaseEntity<String> baseEntity) {
        // A reply that arrives after the page started closing is ignored, so no toast or second
        // finish happens.
        if (isFinishing())
            return;
        // Sends a bind-success analytics event with the game name under the key gameKey.
        Map<String, String> params = new HashMap<>();
        params.put("gameKey", mGameName);
        MobclickAgent.onEvent(this, "game_bind_success", params);
        showToast(getString(R.string.hint_bind_success));
        finish(true);
    }

    @Override
    public void onBindGameRoleErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing())
            return;
        // A toast is shown only for non-empty data, so a null entity, null data or "" shows
        // nothing.
        if (baseEntity == null)
            return;
        if (TextUtils.isEmpty(baseEntity.getData()))
            return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onUpdateGameRoleCallback(BaseEntity<String> baseEntity) {
        if (isFinishing())
            return;
        // On update success the page closes with the plain finish(), while the bind path uses
        // finish(true).
        showToast(getString(R.string.hint_update_bind_success));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }


    @Override
    public void onUpdateGameRoleErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing())
            return;
        if (baseEntity == null)
            return;
        // Unlike the bind error path, only null data is skipped here, so an empty string still
        // reaches showToast.
        if (baseEntity.getData() == null)
            return;
        showToast(baseEntity.getData());
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Nothing is done before a request starts.
     */
    @Override
    public void onPreExecute() {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
