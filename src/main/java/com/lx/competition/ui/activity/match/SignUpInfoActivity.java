/*
 * Displays one match registration. It loads the registration by enroll id through the presenter
 * and fills the match, project and status fields and a horizontal strip of teammates. Below the
 * strip it shows the selected teammate's phone, nickname, QQ and in-game nickname. The flow is:
 * onInitialized reads the extras and wires the adapter, then _loadData runs. onSignUpInfoCallback
 * fills mSelectTeammateList and starts the captain check, and onValidateCaptainCallback decides
 * whether the update entry is shown. mSelectTeammateList is one shared instance, used by the
 * adapter, by refreshInfo and by the update intent.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.match.SignUpInfoContract;
import com.lx.competition.mvp.model.match.SignUpInfoModelImpl;
import com.lx.competition.mvp.presenter.match.SignUpInfoPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.team.UpdateTeammateActivity;
import com.lx.competition.ui.adapter.match.TeammateUnSelectedAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:报名信息
 */
@LxStatus("报名信息")
public class SignUpInfoActivity extends BaseLXActivity<SignUpInfoPresenterImpl, SignUpInfoModelImpl> implements SignUpInfoContract.View {

    @BindView(R.id.txt_sign_up_status)
    TextView mTxtSignUpStatus;
    @BindView(R.id.recycler_view_team_info)
    RecyclerView mRecyclerViewTeamInfo;

    /**
     * Same instance handed to the adapter, so it is cleared and refilled in place rather than
     * replaced. It is declared as ArrayList so it can go into the Bundle with putSerializable.
     */
    ArrayList<TeammateEntity> mSelectTeammateList = new ArrayList<>();
    @BindView(R.id.txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.txt_nick_name)
    TextView mTxtNickName;
    @BindView(R.id.txt_qq_number)
    TextView mTxtQQNumber;
    @BindView(R.id.txt_game_nick_name)
    TextView mTxtGameNickName;
    //----------------------------------------
    private TeammateUnSelectedAdapter mTeammateAdapter;
    /**
     * Registration id taken from the extras. While it is empty, _loadData logs and loads nothing.
     */
    private String mEnrollId;
    /**
     * Matched against each teammate's game_id to pick the in-game nickname. A value of 0 or less
     * makes onSignUpInfoCallback skip the captain check.
     */
    private int mGameId;
    private int mAction = 0;
    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;
    @BindView(R.id.rl_update_info)
    ScaleLayout mRlUpdateInfo;
    private int mMaxNumber = 0;
    /**
     * Last successfully loaded registration, null until the first load. While null, the update
     * entry stays hidden and the update intent carries no entity.
     */
    private SignUpInfoEntity mSignUpInfoEntity;
    private String mInviteCode;
    @BindView(R.id.txt_program_name)
    TextView mTxtProgramName;
    @BindView(R.id.txt_match_schedule)
    TextView mTxtMatchSchedule;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_person_number)
    TextView mTxtPersonNumber;

    /**
     * Listener created in the constructor, so it is already non-null when onDestroy unregisters
     * it.
     */
    private RecyclerView.AdapterDataObserver mDataObserver;
    public SignUpInfoActivity() {
        mDataObserver= new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // refreshInfo indexes the list by the selected position, so an empty list must
                // return before reaching it.
                if (mSelectTeammateList.size() <= 0) {
                    return;
                }
                refreshInfo();
            }
        };
    }

    /**
     * The extra keys here must match the ones read in onInitialized, or the fields keep their
     * defaults.
     */
    public static void _start(Context from, String enrollId, int gameId, int action, int maxNumber) {
        Intent target = new Intent(from, SignUpInfoActivity.class);
        Bundle params = new Bundle();
        params.putString("com.lx.competition.app.match_sign_up", enrollId);
        params.putInt("com.lx.competition.app.game_id", gameId);
        params.putInt("com.lx.competition.app.sign_up_info_action", action);
        params.putInt("com.lx.competition.app.sign_up_max_number", maxNumber);
        target.putExtras(params);
        from.startActivity(target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_info;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the fields already set. The extras of the new intent are not read here.
        _loadData();
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_sign_up_info));
        // Bundle.getInt returns 0 for a missing key. A missing game id therefore leaves mGameId at
        // 0 and later skips the captain check, while action and max number accept 0.
        if (intentData != null) {
            String enrollId = intentData.getString("com.lx.competition.app.match_sign_up");
            if (!TextUtils.isEmpty(enrollId)) {
                mEnrollId = enrollId;
            }
            int gameId = intentData.getInt("com.lx.competition.app.game_id");
            if (gameId > 0) {
                mGameId = gameId;
            }
            int action = intentData.getInt("com.lx.competition.app.sign_up_info_action");
            if (action >= 0) {
                mAction = action;
            }
            int number = intentData.getInt("com.lx.competition.app.sign_up_max_number");
            if (number >= 0) {
                mMaxNumber = number;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTeamInfo.setLayoutManager(linearLayoutManager);
        // The adapter reads mSelectTeammateList directly, so notifyDataSetChanged after a refill
        // is enough to redraw it.
        mTeammateAdapter = new TeammateUnSelectedAdapter(this, mSelectTeammateList);
        mRecyclerViewTeamInfo.setAdapter(mTeammateAdapter);
        mTeammateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mRecyclerViewTeamInfo.scrollToPosition(position);
            }
        });
        // Registered once the adapter exists. Each notifyDataSetChanged then calls onChanged,
        // which refreshes the detail fields.
        mTeammateAdapter.registerAdapterDataObserver(mDataObserver);

        mRlUpdateInfo.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View target) {
                Intent intent = new Intent(SignUpInfoActivity.this, UpdateTeammateActivity.class);
                Bundle params = new Bundle();
                // The entity goes into the intent only after a load has succeeded. The list, id,
                // action, max number and invite code are always sent, even when empty or null.
                if (mSignUpInfoEntity != null) {
                    params.putSerializable("com.lx.competition.app.sign_up_know_content", mSignUpInfoEntity);
                }
                params.putSerializable("com.lx.competition.app.teammate_list_selected", mSelectTeammateList);
                params.putString("com.lx.competition.app.enroll_id", mEnrollId);
                params.putInt("com.lx.competition.app.sign_up_info_action", mAction);
                params.putInt("com.lx.competition.app.sign_up_max_number", mMaxNumber);
                params.putString("com.lx.competition.invite_code", mInviteCode);
                intent.putExtras(params);
                startActivity(intent);
            }
        });
        _loadData();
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration made in onInitialized.
        if (null != mDataObserver)
            mTeammateAdapter.unregisterAdapterDataObserver(mDataObserver);
    }

    private void _loadData() {
        if (TextUtils.isEmpty(mEnrollId)) {
            LogUtils.i("params has occur error.");
            return;
        }

        // The result comes back through onSignUpInfoCallback or onSignUpInfoErrorCallback.
        mAgencyPresenter.querySignUpInfo(SignUpInfoActivity.this, buildDialog(getString(R.string.txt_get_sign_up_info), false), mEnrollId);
    }

    @Override
    public void onSignUpInfoCallback(BaseEntity<SignUpInfoEntity> signUpInfo) {
        // A result can arrive after the screen starts closing, and then no views are touched.
        if (isFinishing()) {
            return;
        }
        SignUpInfoEntity signUpInfoEntity = signUpInfo.getData();
        if (signUpInfoEntity != null) {
            mSignUpInfoEntity = signUpInfoEntity;
            // clear then addAll keeps the adapter's list reference valid. notifyDataSetChanged
            // then fires mDataObserver, which runs refreshInfo when the list is non-empty.
            mSelectTeammateList.clear();
            mSelectTeammateList.addAll(signUpInfoEntity.getPersonalsList());
            mTeammateAdapter.notifyDataSetChanged();
            mTxtMatchSchedule.setText(signUpInfoEntity.getMatchName() + "-" + signUpInfoEntity.getGameName());
            mTxtProgramName.setText(signUpInfoEntity.getProjectName());
            // The status text is compared with a string resource. Equal text gets the tab color,
            // and any other state gets gray.
            if (TextUtils.equals(signUpInfoEntity.getState(), getString(R.string.hint_no_examine))) {
                mTxtSignUpStatus.setTextColor(ContextCompat.getColor(this, R.color.tab_origin_color));
            } else {
                mTxtSignUpStatus.setTextColor(ContextCompat.getColor(this, R.color.gray_item_font_more));
            }
            mTxtSignUpStatus.setText(signUpInfoEntity.getState());
            // Stored for the update intent built by the mRlUpdateInfo click.
            mInviteCode = signUpInfoEntity.getCode();

            // refreshInfo runs only for a non-empty list, because it indexes by the selected
            // position.
            if (!mSelectTeammateList.isEmpty()) {
                refreshInfo();
            }
        }

        // The captain check needs both a positive game id and a loaded entity. If either is
        // missing, the update entry keeps whatever visibility it already had.
        if (mGameId <= 0) {
            LogUtils.i("Game id has error.");
            return;
        }
        if (signUpInfoEntity == null) {
            return;
        }

        validateIsCaptain(signUpInfoEntity.getPlayerType());
    }

    /**
     * Copies the selected teammate into the detail fields. It needs a non-empty list and an
     * adapter position inside it. QQ shows an empty string when the map or its QQ is absent. The
     * game nickname field is written only when a matching game entry exists, so otherwise it keeps
     * its previous text.
     */
    final void refreshInfo() {
        int position = mTeammateAdapter.getPositionSelected();
        TeammateEntity teammateEntity = mSelectTeammateList.get(position);
        if (teammateEntity == null) {
            return;
        }
        mTxtPhoneNumber.setText(teammateEntity.getMobile());
        mTxtNickName.setText(teammateEntity.getNickName());
        mTxtQQNumber.setText(teammateEntity.getMap() == null ? "" : TextUtils.isEmpty(teammateEntity.getMap().getQQ()) ? "" : teammateEntity.getMap().getQQ());
        if (null == teammateEntity.getMap()) {
            return;
        }
        if (null == teammateEntity.getMap().getGame_list()) {
            return;
        }
        if (teammateEntity.getMap().getGame_list().isEmpty()) {
            return;
        }
        // For example, with mGameId 5 and game_list ids 3 and 5, the id-5 nickname is shown. With
        // only id 3, result.first is false and the field is left unchanged.
        Pair<Boolean, String> result = _convertGameNickName(teammateEntity.getMap().getGame_list());
        if (null == result) {
            return;
        }
        if (!result.first) {
            return;
        }
        mTxtGameNickName.setText(result.second);
    }

    /**
     * Linear scan in which the first entry whose game_id equals mGameId wins. It returns (true,
     * that nickname), or (false, "") when nothing matches, so the result is never null. dataList
     * must be non-null.
     */
    public Pair<Boolean, String> _convertGameNickName(List<TeammateEntity.MapBean.GameListBean> dataList) {
        // 与当前游戏匹配的游戏昵称
        String gameNick = "";
        boolean isMatch = false;
        for (int i = 0, size = dataList.size(); i < size; i++) {
            TeammateEntity.MapBean.GameListBean gameListBean = dataList.get(i);
            if (mGameId != gameListBean.getGame_id()) {
                continue;
            }
            gameNick = gameListBean.getNick_name();
            isMatch = true;
            break;
        }
        return new Pair<>(isMatch, gameNick);
    }

    @Override
    public void onSignUpInfoErrorCallback(BaseEntity<SignUpInfoEntity> signUpInfo, int code) {
        if (isFinishing()) {
            return;
        }

        // The dialog cannot be dismissed by back or by an outside touch, so the user has to pick
        // an action.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.hint_get_sign_up_info_failed))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the retry button reloads. Any other button just returns.
                        if (which != DialogAction.POSITIVE) {
                            return;
                        }
                        dialog.dismiss();
                        _loadData();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Closing the screen on cancel means no half-filled page stays open after
                        // a failed load.
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * playerType from the loaded entity is passed to the presenter. The error callback's retry
     * calls this again with the same value.
     */
    private void validateIsCaptain(final int playerType) {
        mAgencyPresenter.validateIfCaptain(SignUpInfoActivity.this, mGameId, playerType);
    }

    @Override
    public void onValidateCaptainCallback(BaseEntity<Boolean> isForbiddenJoinMatch, int playerType) {
        if (isFinishing()) {
            return;
        }
        // The entry is visible only when all of these hold: an entity is loaded, its stateCode is
        // 1, the response data is true, and playerType is not 1. For example, stateCode 1, data
        // true and playerType 2 gives VISIBLE. Any failing condition gives GONE.
        if (mSignUpInfoEntity == null) {
            mRlUpdateInfo.setVisibility(View.GONE);
            return;
        }
        if (mSignUpInfoEntity.getStateCode() != 1) {
            mRlUpdateInfo.setVisibility(View.GONE);
            return;
        }

        if (!isForbiddenJoinMatch.getData()) {
            mRlUpdateInfo.setVisibility(View.GONE);
            return;
        }

        // player type 1 keeps the update entry hidden
        if (1 == playerType) {
            mRlUpdateInfo.setVisibility(View.GONE);
        } else {
            mRlUpdateInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onValidateCaptainErrorCallback(BaseEntity<Boolean> isForbiddenJoinMatch, int code, final int playerType) {
        if (isFinishing()) {
            return;
        }

        // Same retry/cancel pattern as the load failure. Retry reruns only the captain check and
        // does not reload the registration.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which != DialogAction.POSITIVE) {
                            return;
                        }
                        dialog.dismiss();
                        validateIsCaptain(playerType);
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    /**
     * Intentionally empty. The loading dialog passed to querySignUpInfo covers the progress
     * display.
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause, both under the same Class_Name, bracket the
        // time this screen is in the foreground.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
