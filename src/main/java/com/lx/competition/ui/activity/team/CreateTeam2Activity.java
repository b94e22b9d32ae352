/*
 * Runs the second step of creating a team. It takes the logo string and game id from the launch
 * intent, collects a team name, nationality and description, and sends them to the presenter. An
 * EditTextValidator watches the three text fields and is given the next-step button. The country
 * picker fills in the nationality and asks the presenter for the country list when it refreshes. A
 * successful submit logs an analytics event and opens a share dialog; cancelling that dialog posts
 * a team-list refresh event and moves to a redirect screen.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.callback.IPickerCommonCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.team.TeamListRefreshEvent;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.mvp.contract.team.CreateTeam2Contract;
import com.lx.competition.mvp.model.team.CreateTeam2ModelImpl;
import com.lx.competition.mvp.presenter.team.CreateTeam2PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.CountryPickerView;
import com.lx.competition.widget.v3Dialog.LxCommonDialog;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建战队-2
 */
public class CreateTeam2Activity extends BaseLXActivity<CreateTeam2PresenterImpl, CreateTeam2ModelImpl> implements CreateTeam2Contract.View {


    @BindView(R.id.rl_back_step)
    ScaleLayout mRlBackStep;

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    @BindView(R.id.rl_next_step)
    ScaleLayout mRlNextStep;

    @BindView(R.id.et_team_name)
    EditText mEtTeamName;

    @BindView(R.id.et_chose_nationality)
    EditText mEtChoseNationality;

    @BindView(R.id.ll_chose_nationality)
    LinearLayout mLlChoseNationality;

    @BindView(R.id.et_team_info)
    EditText mEtTeamInfo;

    // 标题
    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_nationality)
    TextView mTxtNationality;

    // 验证器
    private EditTextValidator mValidator;

    // 国家选择器
    private CountryPickerView mCountryPickerView;

    // 战队标识
    private String mTeamLogo = null;

    // 战队游戏
    private int mGameId = 0;

    // 国籍id
    private int mCountryId = 0;

    /**
     * Puts the logo and game id under the same keys that onInitialized reads. The id must be
     * positive and the logo non-empty, or the next-step click later stops at its checks.
     */
    public static void _start(Context context, String logo, int id){
        Intent intent = new Intent(context, CreateTeam2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.team_create_logo", logo);
        bundle.putInt("com.lx.competition.app.team_create_id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_team2;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentState) {
        mTxtTitle.setText(getString(R.string.txt_create_team));
        // If the logo is missing or empty, mTeamLogo stays null. If the id is missing or not
        // positive, mGameId stays 0. Either case blocks submission.
        if(intentState != null){
            String logo = intentState.getString("com.lx.competition.app.team_create_logo");
            if(!TextUtils.isEmpty(logo)){
                mTeamLogo = logo;
            }
            // getInt returns 0 when the key is absent, so a missing id is handled the same way as
            // an invalid one.
            int id = intentState.getInt("com.lx.competition.app.team_create_id");
            if(id > 0){
                mGameId = id;
            }
        }
        // 添加到验证器中
        mValidator = new EditTextValidator(this)
                    .add(new ValidationModel(mEtTeamName, new EmptyValidation()))
                    .add(new ValidationModel(mEtChoseNationality,new EmptyValidation()))
                    .add(new ValidationModel(mEtTeamInfo, new EmptyValidation()))
                    .setButton(mRlNextStep)
                    .execute();

        /*
         * 返回上一步
         * */
        mRlBackStep.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                finish();
            }
        });

        // 初始化选择Pickerview
        mCountryPickerView = new CountryPickerView(CreateTeam2Activity.this);
        mCountryPickerView.setCancelable(true);
        // The picker's refresh callback asks the presenter for countries. The answer comes back
        // through onCountryListCallback or onCountryListErrorCallback, which update this same
        // picker.
        mCountryPickerView.setCountryIPickerCommonCallback(new IPickerCommonCallback<CountryEntity>() {
            @Override
            public void onPickerCommonCallback(CountryEntity t, View view) {
                // Stores the numeric id for submission. The Chinese name goes into the edit text,
                // which satisfies its empty validator, and into the label.
                mCountryId = t.getCountryId();
                mEtChoseNationality.setText(t.getNameChinese());
                mTxtNationality.setText(t.getNameChinese());
            }

            @Override
            public void onListRefreshCallback(View view) {
                _loadCountryList();
            }
        });

        // 下一步
        mRlNextStep.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // The checks run in order: the validator on the text fields, then the country id,
                // the game id and the logo. Each failure only writes a log line and returns, so
                // the user gets no message. For example, if nothing was picked, mCountryId is
                // still 0 and the request is never sent.
                if(mValidator.validate()){
                    if(mCountryId <= 0){
                        LogUtils.i("Params has occur error.");
                        return;
                    }

                    if(mGameId <= 0){
                        LogUtils.i("Params has occur error.");
                        return;
                    }

                    if(mTeamLogo == null){
                        LogUtils.i("Params has occur error.");
                        return;
                    }

                    if(TextUtils.isEmpty(mTeamLogo)){
                        LogUtils.i("Params has occur error.");
                        return;
                    }

                    // Both ids are sent as strings, and the name and description are trimmed. The
                    // presenter reports back through onSubmitCallback or onSubmitErrorCallback.
                    mAgencyPresenter.submitTeamInfo(CreateTeam2Activity.this,
                            buildDialog(R.string.txt_submit,
                                    false),
                            String.valueOf(mCountryId),
                            String.valueOf(mGameId),
                            mEtTeamName.getText().toString().trim(),
                            mEtTeamInfo.getText().toString().trim(),
                            mTeamLogo);

                }
            }
        });
    }

    // 加载国家列表
    private void _loadCountryList() {
        mAgencyPresenter.queryCountryList(CreateTeam2Activity.this);
    }

    /**
     * Returns false because this screen only posts events, in _redirect, and does not need to
     * receive them.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.ll_chose_nationality, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chose_nationality:
                // Closes the soft keyboard before showing the picker, so the picker is not left
                // under the input.
                LXUtils.closeInput(CreateTeam2Activity.this);
                mCountryPickerView.show();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is showing, the back key only dismisses it and returns true, so the
        // activity stays open. Otherwise the default back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mCountryPickerView != null){
                if(mCountryPickerView.isShowing()){
                    mCountryPickerView.dismiss();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCountryListCallback(List<CountryEntity> list) {
        // 页面已关闭则不处理
        if(isFinishing()){
            return;
        }
        mCountryPickerView.refresh(list);
    }

    @Override
    public void onCountryListErrorCallback(int code) {
        if(isFinishing()){
            return;
        }
        // A positive code is treated as a failure reported by the server and shows the failed
        // state. A code of 0 or below shows the network error state instead.
        if(code > 0){
            mCountryPickerView.showFailed();
        }else{
            mCountryPickerView.showNetError();
        }
    }

    private void _redirect() {
        /*
         * 发布刷新事件
         */
        EventBus.getDefault().post(TeamListRefreshEvent._default(TeamListRefreshEvent.POSITION.ALL, mGameId));
        // The destination class comes from LXAppManager at runtime. CLEAR_TOP together with
        // SINGLE_TOP means that if that activity is already in the task, everything above it is
        // removed, including this screen. The existing instance then receives the intent instead
        // of a new one being created.
        Intent intent = new Intent(CreateTeam2Activity.this, LXAppManager.getInstance().createTeamSuccessRedirect());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // 显示弹出框
    private void _showDialog() {
        LxCommonDialog _dialog = LxCommonDialog.getInstance(getString(R.string.hint_team_created_whether_share_friend), false);
        _dialog.show(getSupportFragmentManager(), "dialog");
        _dialog.setIProxyDialogCallback(new LxCommonDialog.IProxyDialogCallback() {
            @Override
            public void onEnsureClick(View view) {

            }

            // Choosing cancel in the share prompt is what leads to _redirect.
            @Override
            public void onCancelClick(View view) {
                // 跳转到创建成功后的页面
                _redirect();
            }
        });
    }

    @Override
    public void onSubmitCallback(BaseEntity<String> entity) {
        // 页面已关闭则不处理
        if(isFinishing()){
            return;
        }
        // 友盟事件统计
        MobclickAgent.onEvent(this, "team_info_step2_complete");
        // 询问是否分享
        _showDialog();
    }

    @Override
    public void onSubmitErrorCallback(BaseEntity<String> entity) {
        // A null entity is ignored, so there is nothing to act on.
        if(entity == null){
            return;
        }
        // The profile screen opens only when the code matches FAILURE, ignoring case, and the data
        // equals the localized "personal info not complete" text. Any other error is not handled
        // here.
        if(entity.getCode().equalsIgnoreCase(ApiAlias.FAILURE)){
            String data = entity.getData();
            if(data.equalsIgnoreCase(getString(R.string.hint_personal_info_not_complete))){
                Intent intent = new Intent(CreateTeam2Activity.this, PersonalProfileActivity.class);
                startActivityForResult(intent, CODE_REQUEST_MINE_INFO);
            }
        }
    }

    // 完善个人信息的请求码
    public static final int CODE_REQUEST_MINE_INFO = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful return from the profile screen only shows a toast. The team is not
        // resubmitted automatically, so the user has to press next again.
        if(requestCode == CODE_REQUEST_MINE_INFO){
            if(resultCode == RESULT_OK){
                toast(getString(R.string.hint_personal_info_has_complete_and_to_do));
            }
        }
    }

    /**
     * 添加统计分析
     * */
    @Override
    protected void onResume() {
        super.onResume();
        // Class_Name is provided by the base class. Page tracking is paired: it starts in onResume
        // and ends in onPause.
        MobclickAgent.onPageStart(Class_Name); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void showToast(String msg) {
        // Messages from the presenter are shown through the base activity's toast.
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
