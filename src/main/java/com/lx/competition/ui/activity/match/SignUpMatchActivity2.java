/*
 * Shows the sign-up screen for a match, where the user picks teammates and submits them as one
 * entry. _start packs game info, game id, invite code and group id into extras, and onInitialized
 * reads them back. The horizontal list keeps a blank entry at position 0; tapping it opens
 * ChoseTeammateActivity, and that result replaces the teammates and the group id. After each list
 * change, mDataObserver enables submit, shows the info panel and refreshes the selected member.
 * Submit and share go through mAgencyPresenter, whose results come back in onSignUpCallback,
 * onSignUpErrorCallback and onSharePramsCallback.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.match.MatchSignUpContract;
import com.lx.competition.mvp.model.match.MatchSignUpModelImpl;
import com.lx.competition.mvp.presenter.match.MatchSignUpPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.team.ChoseTeammateActivity;
import com.lx.competition.ui.adapter.match.TeammateSelectedAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@LxStatus(value = "报名参赛")
public class SignUpMatchActivity2 extends BaseLXActivity<MatchSignUpPresenterImpl, MatchSignUpModelImpl> implements MatchSignUpContract.View {
    /************************************************
     * UI组件
     ************************************************/
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_match_introduce)
    TextView mTxtMatchIntroduce;

    @BindView(R.id.recycler_view_team_info)
    RecyclerView mRecyclerInfoView;

    @BindView(R.id.ll_info)
    LinearLayout mInfoLayout;

    @BindView(R.id.txt_person_number)
    TextView mTxtPersonNumber;

    @BindView(R.id.txt_nick_name)
    TextView mTxtNickName;

    @BindView(R.id.txt_phone_number)
    TextView mTxtPhoneNumber;

    @BindView(R.id.txt_qq_number)
    TextView mTxtQQNumber;

    @BindView(R.id.txt_game_nick_name)
    TextView mTxtGameNickName;

    @BindView(R.id.rl_invite_to_team)
    ScaleLayout mInviteToTeamLayout;

    @BindView(R.id.rl_submit)
    ScaleLayout mSubmitLayout;

    /************************************************
     * 全局参数
     ************************************************/

    private ArrayList<TeammateEntity> mSelectTeammateList = new ArrayList<>();

    /**
     * Holds mAdapterList by reference, so the activity edits that list and then notifies the
     * adapter.
     */
    private TeammateSelectedAdapter mTeammateSelectedAdapter;

    private GameInfoEntity mGameInfoEntity;

    /**
     * Picks the member's nickname for this game in _convertGameNickName, and is passed on to the
     * share URL and the completion screen.
     */
    private int mGameId;

    /**
     * Set only when the extra is non-empty, then forwarded unchanged to submitSignUpInfo.
     */
    private String mInviteCode;

    /**
     * Index 0 is always a blank TeammateEntity placeholder, followed by the selected teammates, so
     * size() - 1 is the teammate count.
     */
    List<TeammateEntity> mAdapterList = new ArrayList<>();

    /**
     * Zero means no group is chosen; both submitting and sharing require a value above zero.
     */
    private int mGroupId = 0;

    /**
     * Stays 0 unless the game info extra is present; it is then forwarded to
     * SignUpCompleteActivity.
     */
    private int mMaxNumber = 0;

    /**
     * The extra keys here must match the ones onInitialized reads back.
     */
    public static void _start(Context context, GameInfoEntity mGameInfoEntity, int mGameId, String inviteCode, int mGroupId) {
        final Intent mIntent = new Intent(context, SignUpMatchActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lx.competition.app.sign_up_know_content", mGameInfoEntity);
        bundle.putInt("com.lx.competition.app.game_id", mGameId);
        bundle.putString("com.lx.competition.invite_code", inviteCode);
        bundle.putInt("com.lx.competition.app.group_id", mGroupId);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    /**
     * 初始化布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_match2;
    }

    /**
     * 初始化组件
     */
    @Override
    protected void onInitialized(Bundle savedInstance, Bundle bundle) {
        mTxtTitle.setText(getString(R.string.txt_sign_up_to_match));
        // Stays disabled until mDataObserver sees at least one teammate.
        mSubmitLayout.setEnabled(false);
        if (bundle != null) {
            // The do/while(false) lets break skip the rest when the game info is missing, leaving
            // mMaxNumber at 0 and the intro text unset.
            do {
                GameInfoEntity temp = (GameInfoEntity) bundle.getSerializable("com.lx.competition.app.sign_up_know_content");
                if (temp == null) break;
                mGameInfoEntity = temp;
                mTxtMatchIntroduce.setText(mGameInfoEntity.getMatch_name() + "-" + mGameInfoEntity.getGame_name());
                mMaxNumber = mGameInfoEntity.getMax_enroller_num();
            } while (false);

            // getInt returns 0 for a missing key, so only positive ids overwrite the defaults.
            int gameId = bundle.getInt("com.lx.competition.app.game_id");
            if (gameId > 0) mGameId = gameId;

            String inviteCode = bundle.getString("com.lx.competition.invite_code");
            if (!TextUtils.isEmpty(inviteCode)) mInviteCode = inviteCode;

            int groupId = bundle.getInt("com.lx.competition.app.group_id");
            if (groupId > 0) mGroupId = groupId;
        }

        // INVISIBLE rather than GONE keeps the panel's space in the layout while no teammate is
        // selected.
        mInfoLayout.setVisibility(View.INVISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerInfoView.setLayoutManager(layoutManager);

        // mSelectTeammateList is still empty here, so the list starts with only the placeholder.
        mAdapterList.add(new TeammateEntity());
        mAdapterList.addAll(mSelectTeammateList);

        mTeammateSelectedAdapter = new TeammateSelectedAdapter(this, mAdapterList);
        mRecyclerInfoView.setAdapter(mTeammateSelectedAdapter);
        mTeammateSelectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mRecyclerInfoView.scrollToPosition(position);
                // Only the placeholder opens the chooser; other positions just scroll into view.
                if (0 != position) return;
                MobclickAgent.onEvent(SignUpMatchActivity2.this, "chose_teammate_to_sign_up");
                final Intent mIntent = new Intent(SignUpMatchActivity2.this, ChoseTeammateActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("com.lx.competition.app.sign_up_know_content", mGameInfoEntity);
                extras.putSerializable("com.lx.competition.app.teammate_list_selected", mSelectTeammateList);
                // Sends a limit of 0 when no game info was received.
                extras.putInt("com.lx.competition.app.sign_up_max_number", mGameInfoEntity == null ? 0 : mGameInfoEntity.getMax_enroller_num());
                mIntent.putExtras(extras);
                // Request code 1 is the case handled in onActivityResult.
                startActivityForResult(mIntent, 1);
            }
        });
        // Paired with unregistration in onDestroy.
        mTeammateSelectedAdapter.registerAdapterDataObserver(mDataObserver);

        mInviteToTeamLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View mView) {
                // mSharePickerView is only assigned at the end of this method, so the null check
                // covers a click before that.
                if (null == mSharePickerView) return;
                if (mSharePickerView.isShowing()) return;
                mSharePickerView.show();
            }
        });

        mSubmitLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View mView) {
                // Ignores the tap when there are no teammates, no game info, or no group id above
                // zero.
                if (mSelectTeammateList.isEmpty()) return;
                if (null == mGameInfoEntity) return;
                if (mGroupId > 0) {//选择了参赛的分组
                    mAgencyPresenter.submitSignUpInfo(SignUpMatchActivity2.this, buildDialog(R.string.txt_submit, false), mGroupId, 2,
                            mGameInfoEntity.getProject_id(), mSelectTeammateList, mInviteCode);
                }
            }
        });

        mSharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(View mView, int mPosition, String mPlatFormName) {
                // The group id comes only from the chooser result, so sharing before choosing
                // teammates just shows a hint.
                if (mGroupId <= 0) {
                    showToast(getString(R.string.hint_chose_teammate_please));
                    return;
                }
                LogUtils.i("----Share Platform name: " + mPlatFormName);
                // The share parameters are returned asynchronously in onSharePramsCallback, keyed
                // by the group id as a string.
                mAgencyPresenter.queryShareParams(SignUpMatchActivity2.this, buildDialog(getString(R.string.hint_get_detail), false), mPlatFormName, null, String.valueOf(mGroupId));
            }

            @Override
            public void onReportClick(View mView, int mPosition) {

            }
        }));
    }

    /**
     * 刷新当前选择成员信息
     */
    final void refreshInfoLayout() {
        // Subtracts the placeholder from the count; for example, three chosen teammates give a
        // list size of 4 and a count of 3.
        mTxtPersonNumber.setText(String.format(getString(R.string.txt_person_number), mAdapterList.size() - 1));
        // Shows the member at the adapter's selected position, which can be the placeholder, whose
        // fields are empty.
        final TeammateEntity entity = mAdapterList.get(mTeammateSelectedAdapter.getPositionSelected());
        if (null == entity) return;
        mTxtNickName.setText(entity.getNickName());
        mTxtPhoneNumber.setText(entity.getMobile());
        // Falls back to an empty string when the map is missing or its QQ value is empty.
        mTxtQQNumber.setText(entity.getMap() == null ? "" : !TextUtils.isEmpty(entity.getMap().getQQ()) ? entity.getMap().getQQ() : "");

        // The game nickname is written only when a match for mGameId exists; otherwise the view
        // keeps its previous text.
        do {
            if (entity.getMap() == null) break;
            if (entity.getMap().getGame_list() == null) break;
            if (entity.getMap().getGame_list().isEmpty()) break;
            if (TextUtils.isEmpty(_convertGameNickName(entity.getMap().getGame_list()))) break;
            mTxtGameNickName.setText(_convertGameNickName(entity.getMap().getGame_list()));
        } while (false);
    }

    /**
     * 将该游戏的昵称取出来
     *
     * @param mList
     */
    public String _convertGameNickName(List<TeammateEntity.MapBean.GameListBean> mList) {
        // Returns the first entry whose game id equals mGameId, or null when none matches or the
        // list is empty.
        String nickName = null;
        for (TeammateEntity.MapBean.GameListBean bean : mList) {
            if (mGameId == bean.getGame_id()) {
                nickName = bean.getNick_name();
                break;
            }
        }
        return nickName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) return;
        switch (requestCode) {
            case 1:
                // A cancelled chooser leaves the current selection and group id untouched.
                if (resultCode != RESULT_OK) break;
                if (null == data) return;
                Bundle bundle = data.getExtras();
                // Rebuilds the list in the same shape as onInitialized: the placeholder first,
                // then the returned teammates.
                mAdapterList.clear();
                mAdapterList.add(new TeammateEntity());
                mSelectTeammateList.clear();
                mSelectTeammateList.addAll(((List<TeammateEntity>) bundle.getSerializable("com.lx.competition.app.teammate_list_selected")));
                // A missing key yields 0, which then blocks submitting and sharing.
                mGroupId = bundle.getInt("com.lx.competition.app.teammate_group_id_selected");
                mAdapterList.addAll(mSelectTeammateList);
                // The selection is reset before notifying, because onChanged uses it as an index
                // into the rebuilt list, which may be shorter than before.
                mTeammateSelectedAdapter.resetSelectedPosition();
                // notifyDataSetChanged calls mDataObserver.onChanged, which updates the submit
                // button and the info panel.
                mTeammateSelectedAdapter.notifyDataSetChanged();
                break;
        }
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
        // Unregistering stops the adapter from calling back into views of a destroyed activity.
        if (null == mDataObserver) return;
        mTeammateSelectedAdapter.unregisterAdapterDataObserver(mDataObserver);
    }

    /**********************************************
     * 接口回调区域
     **********************************************/
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // More than one entry means at least one real teammate besides the placeholder.
            boolean temp = mAdapterList.size() > 1;
            mSubmitLayout.setEnabled(temp);
            mInfoLayout.setVisibility(temp ? View.VISIBLE : View.INVISIBLE);
            mTxtPersonNumber.setVisibility(temp ? View.VISIBLE : View.INVISIBLE);
            if (!temp) return;
            refreshInfoLayout();
        }
    };

    @Override
    public void onSignUpCallback(BaseEntity<String> mBaseEntity) {
        MobclickAgent.onEvent(this, "sign_up_complete");
        // Passes the server's data string to the completion screen together with the game id and
        // the team-size limit.
        SignUpCompleteActivity._start(this, mBaseEntity.getData(), mGameId, mMaxNumber);
    }

    @Override
    public void onSignUpErrorCallback(BaseEntity<String> entity, int mRxCode) {
        if (isFinishing())
            return;
        if (entity == null)
            return;
        // Shows the server's data field as the error text.
        toast(String.valueOf(entity.getData()));
    }

    @Override
    public void onSharePramsCallback(BaseEntity<ShareEntity> mEntity, String mPlatFormName, String mKeyId, boolean mIsSuccess) {
        if (isFinishing()) return;
        if (mIsSuccess) {
            do {
                if (null == mEntity.getData()) break;
                ShareEntity mShareEntity = mEntity.getData();
                if (null == mSharePickerView) break;
                // The extra parameters are joined with "&", so they extend the query string of the
                // server-provided share URL with the inviter's nickname, avatar and the game id.
                String ret = mShareEntity.getShare_url() + "&inviter_name=" + LXApplication.getInstance().getUserEntity().getUser().getNickName() + "&inviter_logo=" + LXApplication.getInstance().getUserEntity().getUser().getAvatar() + "&game_id=" + mGameId;
                LogUtils.i("Share Url-->" + ret);
                mSharePickerView._startShare(mPlatFormName, mShareEntity.getShare_title(), mShareEntity.getShare_content(), mShareEntity.getShare_icon(), ret);
            } while (false);
        } else {
            do {
                if (null == mEntity) break;
                // The retry hint appears only when a response entity exists; a null entity shows
                // nothing.
                showToast(getString(R.string.hint_share_validate_failed_and_retry));
            } while (false);
        }
    }

    @Override
    public void showToast(String mMsg) {
        toast(mMsg);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Created at the end of onInitialized and used by the invite button, the share callback and
     * the back key.
     */
    private SharePickerView mSharePickerView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                do {
                    if (null == mSharePickerView) break;
                    // Back first closes an open share picker and consumes the key; otherwise it
                    // falls through to the default handling.
                    if (mSharePickerView.isShowing()) {
                        mSharePickerView.dismiss();
                        return true;
                    }
                } while (false);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so each visible period is reported under
        // Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
