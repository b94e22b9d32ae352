/*
 * Screen for binding a new game role or re-editing an existing binding. An EditTextValidator ties
 * the server-name and role-name fields to the submit layout. A submit tap that passes validation
 * sends only the trimmed role name to the presenter: a new binding when the inherited mBindType is
 * NEW, otherwise an update of mBindId. Presenter results come back through the View callbacks,
 * which return early if the activity is finishing, and the error callbacks toast the entity's data
 * text. The back key closes the platform picker first if it is showing.
 */
package com.lx.competition.ui.activity.game;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyCommonBackCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.game.bind.WZRYBindRoleContract;
import com.lx.competition.mvp.model.game.WZRYBindRoleModelImpl;
import com.lx.competition.mvp.presenter.game.WZRYBindRolePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLxBindRoleActivity;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.game.GamePlatPickerView;
import com.lx.competition.widget.title.RoleBindTitleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

/**
 * 功能描述：王者荣耀游戏角色绑定
 */
public class WZRYRoleBindActivity extends BaseLxBindRoleActivity<WZRYBindRolePresenterImpl, WZRYBindRoleModelImpl> implements WZRYBindRoleContract.View {
    /**
     * The view fields below are filled from the layout's ids by WZRYRoleBindActivity_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.layout_title)
    RoleBindTitleLayout mLayoutTitle;
    @BindView(R.id.txt_server_name)
    TextView mTxtServerName;
    @BindView(R.id.et_server_name)
    EditText mEtServerName;
    @BindView(R.id.layout_server)
    LinearLayout mLayoutServer;
    @BindView(R.id.et_role_name)
    EditText mEtRoleName;
    @BindView(R.id.layout_submit)
    ScaleLayout mLayoutSubmit;
    /**
     * Created in onInitialized and read in onKeyDown, so key handling relies on onInitialized
     * having run.
     */
    private GamePlatPickerView mPlatPickerView;
    /**
     * Holds both empty-field rules; validate() is run again on every submit tap.
     */
    private EditTextValidator mTextValidator;

    /**
     * BaseActivity获取布局
     *
     * @return 布局Id
     */
    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binding class looks up, because each lookup is
        // required.
        return R.layout.activity_wzryrole_bind;
    }

    /**
     * BaseActivity初始化UI和Logic
     */
    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Called first because the code below reads the inherited fields mGameName, mBindType,
        // mGameId and mBindId.
        super.onInitialized(savedInstance, intentData);
        // The title's back button calls finish() directly, so it does not go through the picker
        // check in onKeyDown.
        mLayoutTitle.setTitle(mGameName).setIProxyCommonBackCallback(new IProxyCommonBackCallback() {
            @Override
            public void onBackClick(View view) {
                WZRYRoleBindActivity.this.finish();
            }
        });
        // The chain is built once here and kept so the submit handler can reuse it.
        mTextValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtServerName, new EmptyValidation()))
                .add(new ValidationModel(mEtRoleName, new EmptyValidation()))
                .setButton(mLayoutSubmit).execute();
        // Both paths pass a dialog from buildDialog(R.string.hint_submit, false) and null for the
        // remaining slots. For example, a role name typed as "  Foo " is sent as "Foo", and the
        // server-name text is never sent.
        mLayoutSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // If either field is empty, nothing is sent.
                if (!mTextValidator.validate()) {
                    return;
                }
                //平台不做处理，所以区和位置提交空
                if (mBindType == BindType.NEW) {
                    //绑定游戏角色
                    mAgencyPresenter._bindGameRole(WZRYRoleBindActivity.this, buildDialog(R.string.hint_submit, false),
                            mGameId, mEtRoleName.getText().toString().trim(), null, null, null);
                } else {
                    //重新编辑
                    mAgencyPresenter._updateGameRole(WZRYRoleBindActivity.this, buildDialog(R.string.hint_submit, false),
                            mBindId, mGameId, mEtRoleName.getText().toString().trim(), null, null);
                }
            }
        });
        //初始化平台选择
        mPlatPickerView = new GamePlatPickerView(this);
        mPlatPickerView.setCancelable(true);
        // The listener body is empty, so picking a platform changes no state here.
        mPlatPickerView.setOnGamePlatListener(new GamePlatPickerView.OnGamePlatListener() {
            @Override
            public void onPlatItemClick(View view, int id, String value) {
            }
        });
        // Both branches are empty, so the bind type does not affect the initial field contents.
        if (mBindType == BindType.UPDATE) {
            //重新编辑
        } else {
            //新增
        }
    }


    /**
     * 子类是否在此处注册EventBus
     *
     * @return 是否在此处注册
     */
    @Override
    protected boolean isBindEventBusHere() {
        // Returning false means this activity does not register EventBus here.
        return false;
    }

    /**
     * onPreExecute-doIoTask-onPostExecute
     */
    @Override
    public void onPreExecute() {

    }

    /**
     * 显示提示
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        // Uses the inherited toast helper; both error callbacks route their messages through here.
        toast(msg);
    }

    /**
     * 绑定游戏角色回调
     *
     * @param registerEntity
     */
    @Override
    public void onBindGameRoleCallback(BaseEntity<String> registerEntity) {
        // Stops a late result from touching a closing activity; on success nothing further
        // happens.
        if (isFinishing()) {
            return;
        }
    }

    /**
     * 绑定游戏角色错误类型(逻辑类型)回调
     *
     * @param indexEntity
     */
    @Override
    public void onBindGameRoleErrorCallback(BaseEntity<String> indexEntity) {
        // Same finishing guard as the success callbacks.
        if (isFinishing()) {
            return;
        }
        // The entity's data string is the message shown to the user.
        showToast(indexEntity.getData());
    }

    /**
     * 更新游戏角色回调
     *
     * @param registerEntity
     */
    @Override
    public void onUpdateGameRoleCallback(BaseEntity<String> registerEntity) {
        // Update success mirrors bind success: after the guard, the method does nothing else.
        if (isFinishing()) {
            return;
        }
    }

    /**
     * 更新游戏角色错误类型(逻辑类型)回调
     *
     * @param indexEntity
     */
    @Override
    public void onUpdateGameRoleErrorCallback(BaseEntity<String> indexEntity) {
        if (isFinishing()) {
            return;
        }
        // Shows the data text of the failed update.
        showToast(indexEntity.getData());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While the picker is showing, back only dismisses it and returning true consumes
                // the key, so the activity stays open.
                if (mPlatPickerView.isShowing()) {
                    mPlatPickerView.dismiss();
                    return true;
                }
                break;
        }
        // Other keys, and back with no picker showing, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
