/*
 * Collects a server area and a role name for a game account and submits them through the
 * presenter, either as a new binding or as an update of an existing one depending on the inherited
 * bind type. Initialization wires the title, input validation, submit handling and an area picker,
 * then requests the area list; the picker is filled when that query answers. Choosing an area
 * stores its id in mAreaId, which the submit handler later sends, so a picker choice is expected
 * before submitting. Presenter results arrive through the contract callbacks, which show a toast
 * and close the screen on success.
 */
package com.lx.competition.ui.activity.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyCommonBackCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.mvp.contract.game.bind.LoLBindRoleContract;
import com.lx.competition.mvp.model.game.LoLBindRoleModelImpl;
import com.lx.competition.mvp.presenter.game.LoLBindRolePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLxBindRoleActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.game.LoLAreaPickerView;
import com.lx.competition.widget.title.RoleBindTitleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LOLRoleBindActivity extends BaseLxBindRoleActivity<
        LoLBindRolePresenterImpl, LoLBindRoleModelImpl>
        implements LoLBindRoleContract.View {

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
     * Checks both text fields for emptiness; built once in onInitialized and consulted again at
     * each submit click.
     */
    private EditTextValidator mTextValidator;
    /**
     * Area picker dialog; created in onInitialized, so onClick and onKeyDown rely on
     * initialization having run first.
     */
    private LoLAreaPickerView mPickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lolrole_bind;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState,
                                 Bundle bundle) {
        super.onInitialized(savedInstanceState, bundle);

        mLayoutTitle.setTitle(getString(R.string.txt_role_bind_title, mGameName))
                .setIProxyCommonBackCallback(new IProxyCommonBackCallback() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });

        // Both the server field and the role field must be non-empty; the submit layout is handed
        // to the validator alongside them.
        mTextValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtServerName, new EmptyValidation()))
                .add(new ValidationModel(mEtRoleName, new EmptyValidation()))
                .setButton(mLayoutSubmit)
                .execute();

        mLayoutSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Validation is rerun on every click, so a tap with an empty field sends nothing.
                if (!mTextValidator.validate()) {
                    return;
                }
                // NEW sends a fresh binding keyed by game id; any other bind type updates the
                // existing binding identified by mBindId. In both, the role name is trimmed, so "
                // abc " is sent as "abc".
                if (mBindType == BindType.NEW) {
                    mAgencyPresenter._bindGameRole(LOLRoleBindActivity.this,
                            buildDialog(R.string.hint_submit, false), mGameId,
                            mEtRoleName.getText().toString().trim(),
                            mAreaId, null, null);
                } else {
                    mAgencyPresenter._updateGameRole(LOLRoleBindActivity.this,
                            buildDialog(R.string.hint_submit, false),
                            mBindId, mGameId, mEtRoleName.getText().toString().trim(),
                            mAreaId, null);
                }
            }
        });

        // Built before the first area query so its result has a picker to fill.
        mPickerView = new LoLAreaPickerView(this);
        mPickerView.setCancelable(true);
        mPickerView.setIProxyCommonListListener(new LoLAreaPickerView.IProxyCommonListListener() {
            @Override
            public void loadRetry(View v) {
                // Retry reissues the same area query as the initial load.
                _loadAreaList();
            }

            @Override
            public void onItemClick(View v, int position,
                                    String row, String value) {
                // The shown label and the validated edit text both get the row text, while the
                // row's value becomes mAreaId, the id actually submitted.
                mTxtServerName.setText(row);
                mEtServerName.setText(row);
                mAreaId = value;
            }
        });

        if (mBindType == BindType.UPDATE) {
        } else {
        }

        // Runs last, after the picker and its listener exist, since the answer is delivered into
        // mPickerView.
        _loadAreaList();
    }

    private void _loadAreaList() {
        mAgencyPresenter.queryLoLArea(this);
    }

    @OnClick({R.id.layout_server})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_server:
                // Ignores taps while the picker is already open, so it is not shown a second time.
                if (mPickerView.isShowing()) {
                    return;
                }
                // Hides the soft keyboard so it does not cover the picker.
                LXUtils.closeInput(this);
                mPickerView.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes an open picker first and consumes the key; only with the picker
                // closed does it reach the default handling that leaves the screen.
                if (mPickerView.isShowing()) {
                    mPickerView.dismiss();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBindGameRoleCallback(BaseEntity<String> baseEntity) {
        // Results can arrive after the screen has started closing; they are dropped then.
        if (isFinishing()) return;

        // Reports a bind-success analytics event tagged with the game name under "gameKey".
        Map<String, String> map = new HashMap<>();
        map.put("gameKey", mGameName);
        MobclickAgent.onEvent(this, "game_bind_success", map);
        showToast(getString(R.string.hint_bind_success));
        finish(true);
    }

    @Override
    public void onBindGameRoleErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        // Only a non-empty message from the server is shown; otherwise the error is silent.
        if (TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onUpdateGameRoleCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        showToast(getString(R.string.hint_update_bind_success));
        finish();
    }

    @Override
    public void onUpdateGameRoleErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        // Here only a null message is skipped, so an empty one is still passed to the toast.
        if (baseEntity.getData() == null) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onQueryAreaCallback(final BaseEntity<List<LOLArea>> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        if (baseEntity.getData() == null) return;
        // The picker is a view, so refresh and loadError are posted to the UI thread whichever
        // thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPickerView.refresh(baseEntity.getData());
            }
        });
    }

    @Override
    public void onQueryAreaErrorCallback(final BaseEntity<List<LOLArea>> baseEntity) {
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPickerView.loadError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause so analytics time each visible
        // period under Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
