/*
 * Shows a one-on-one challenge room header: the initiator (left) and opponent (right) avatars and
 * names, the required score, and either a countdown or an action button depending on room state.
 * Callers push data in through _refreshView, which stores the entity and redraws the score, both
 * sides and the button; a null entity or room info falls back to _reset. The button and the red
 * logo forward taps to the registered IProxyChallengeCallback, reading the stored entity and the
 * mRoomStatus left by the last refresh. _refreshBtn also reports progress and, for the
 * examine-wait, ended and rejected states, fires onRoomStatusCallback once per change of status,
 * tracked through mLastRoomStatus and isWaitExamineToggle. Progress and status events are skipped
 * while no callback is set.
 */
package com.lx.competition.widget.room;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Calendar;
import java.util.List;

public class ChallengeHeaderLayout extends LinearLayout {
    /**
     * Callback through which the header hands taps, progress and status changes to its host.
     */
    public interface IProxyChallengeCallback {
        /**
         * Called from a tap on the red logo, and only while the room state code is below
         * AgainstIng.
         */
        void joinChallengeRoom(View view, boolean isManager, int room_info_id,
                               int game_id, int need_score);
        /**
         * Receives the progressCode of the status resolved in _refreshBtn, and only once an
         * opponent id is present.
         */
        void refreshProgress(View view, int progress_code);
        /**
         * Receives the status as resolved by the latest refresh, which may be the member-level
         * status rather than the room-level one.
         */
        void onBtnClick(View view, MatchRoomStatus roomStatus,
                        ChallengeRoomEntity mChallengeRoomEntity, int mRoomInfoId);
        /**
         * 当挑战比赛的状态发生了变化，就会进行回调出去
         * @param curStatus
         */
        void onRoomStatusCallback(MatchRoomStatus curStatus,
                                  ChallengeRoomEntity mChallengeRoomEntity);
        /**
         * Called when a tap arrives while no entity, or no room info, is stored.
         */
        void onDataHasOccurError(View view);
    }
    /**
     * May be null; every use checks it first, and a null callback silently drops taps and events.
     */
    private IProxyChallengeCallback mIProxyChallengeCallback;
    @BindView(R.id.img_blue_team_logo)
    RoundedImageView mImgBlueTeamLogo;
    @BindView(R.id.txt_blue_team_name)
    TextView mTxtBlueTeamName;
    @BindView(R.id.img_red_team_logo)
    RoundedImageView mImgRedTeamLogo;
    @BindView(R.id.txt_red_team_name)
    TextView mTxtRedTeamName;
    @BindView(R.id.txt_score)
    TextView mTxtScore;
    @BindView(R.id.count_down_view)
    CountDownView mCountDownView;
    @BindView(R.id.txt_btn)
    TextView mTxtBtn;
    @BindView(R.id.layout_start)
    ScaleLayout mLayoutBtn;
    //全局房间信息
    private volatile ChallengeRoomEntity mChallengeRoomEntity;
    //当前比赛房间状态
    private volatile MatchRoomStatus mRoomStatus;
    //上一次的比赛房间状态
    private volatile MatchRoomStatus mLastRoomStatus;
    //状态回调开关，状态发生变化时重新打开，回调之后关闭
    private boolean isWaitExamineToggle = true;
    public ChallengeHeaderLayout(Context context) {
        this(context, null);
    }

    public ChallengeHeaderLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChallengeHeaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, because ButterKnife looks up the child views by id;
        // bind fills the @BindView fields through ChallengeHeaderLayout_ViewBinding.
        inflate(context, R.layout.layout_challenge_header_match, this);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        mLayoutBtn.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if(view == null){
                    return;
                }
                // A hidden button ignores taps, for example after _reset has set it INVISIBLE.
                if(view.getVisibility() != View.VISIBLE){
                    return;
                }
                if (mIProxyChallengeCallback != null){
                    if(mChallengeRoomEntity == null){
                        mIProxyChallengeCallback.onDataHasOccurError(view);
                        return;
                    }
                    if(mChallengeRoomEntity.getRoom_info() == null){
                        mIProxyChallengeCallback.onDataHasOccurError(view);
                        return;
                    }
                    // The room id comes from the stored entity, so the host acts on the same data
                    // that is on screen.
                    mIProxyChallengeCallback.onBtnClick(view, mRoomStatus, mChallengeRoomEntity,
                            mChallengeRoomEntity.getRoom_info().getId());
                }
            }
        });
        // A tap on the opponent's logo is the request to join as opponent.
        mImgRedTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIProxyChallengeCallback != null){
                    if(mChallengeRoomEntity == null){
                        mIProxyChallengeCallback.onDataHasOccurError(view);
                        return;
                    }
                    if(mChallengeRoomEntity.getRoom_info() == null){
                        mIProxyChallengeCallback.onDataHasOccurError(view);
                        return;
                    }
                    //当房间的状态位大于某一位的时候，就返回
                    if (mChallengeRoomEntity.getRoom_info().getState() >=
                            MatchRoomStatus.AgainstIng.statusCode) {
                        // For example, a room already at AgainstIng or later gives no join
                        // request.
                        return;
                    }
                    mIProxyChallengeCallback.joinChallengeRoom(view,
                            mChallengeRoomEntity.getRoom_info().isIs_manager(),
                            mChallengeRoomEntity.getRoom_info().getId(),
                            mChallengeRoomEntity.getRoom_info().getGame_id(),
                            mChallengeRoomEntity.getRoom_info().getNeed_score());
                }
            }
        });
    }
    /**
     * 刷新整个界面
     *
     * @param challengeRoomEntity
     */
    public void _refreshView(ChallengeRoomEntity challengeRoomEntity) {
        // A null entity or missing room info clears the view instead of drawing partial data; the
        // stored entity is dropped, so later taps report onDataHasOccurError.
        if (challengeRoomEntity == null){
            _reset();
            return;
        }else if (challengeRoomEntity.getRoom_info() == null){
            _reset();
            return;
        }
        // Stored before drawing so click handlers and callbacks see the entity that is shown.
        mChallengeRoomEntity = challengeRoomEntity;
        _refreshRoomInfo(mChallengeRoomEntity);
    }
    /**
     * 刷新房间的基本信息
     * @param challengeRoomEntity
     */
    private void _refreshRoomInfo(ChallengeRoomEntity challengeRoomEntity) {
        // The score is the need_score number followed by the txt_longdan text, e.g. 100 becomes
        // "100" plus that text.
        mTxtScore.setText(challengeRoomEntity.getRoom_info().getNeed_score() + getContext().getString(R.string.txt_longdan));
        _refreshLeftTeam(challengeRoomEntity.getLeft_member());
        _refreshRightTeam(challengeRoomEntity.getRight_member());
        // The button is refreshed last because it depends on both member lists and the room info.
        _refreshBtn(challengeRoomEntity.getLeft_member(),
                challengeRoomEntity.getRight_member(), challengeRoomEntity.getRoom_info());
    }
    /**
     * 刷新发起人
     *
     * @param leftList
     */
    private void _refreshLeftTeam(List<ChallengeRoomEntity.MemberBean> leftList) {
        // A null or empty list leaves the previous avatar and name unchanged; only the first
        // member is shown.
        if (leftList == null){
            return;
        }
        if(leftList.isEmpty()){
            return;
        }
        // The placeholder shows while loading and also if loading fails.
        Glide.with(getContext()).load(leftList.get(0).getAvatar()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_place_logo)
                .error(R.drawable.ic_place_logo)
                .centerCrop()).into(mImgBlueTeamLogo);
        mTxtBlueTeamName.setText(leftList.get(0).getNick_name());
    }

    /**
     * 刷新对手
     *
     * @param rightList
     */
    private void _refreshRightTeam(List<ChallengeRoomEntity.MemberBean> rightList) {
        // A null or empty opponent list falls through to the waiting-to-join image and text below.
        if(rightList == null){
        }else{
            if(!rightList.isEmpty()){
                Glide.with(getContext()).load(rightList.get(0).getAvatar()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop()).into(mImgRedTeamLogo);
                mTxtRedTeamName.setText(rightList.get(0).getNick_name());

                // Returning here skips the waiting placeholder.
                return;
            }
        }
        Glide.with(getContext()).load(R.drawable.ic_wait_add).into(mImgRedTeamLogo);
        mTxtRedTeamName.setText(getContext().getString(R.string.txt_wait_add));
    }

    /**
     * 刷新按钮
     *
     * @param roomInfoBean
     */
    private void _refreshBtn(List<ChallengeRoomEntity.MemberBean> leftList,
                             List<ChallengeRoomEntity.MemberBean> rightList,
                             ChallengeRoomEntity.RoomInfoBean roomInfoBean) {
        //首先拿到房间的状态
        mRoomStatus = MatchRoomStatus._transferByCode(roomInfoBean.getState(), true, true, true, 1, 1);
        // The room state is decoded with fixed arguments first; a null result only disables the
        // button, in the final else.
        if(mRoomStatus != null ){
            //对战开始之前，都是未开赛状态
            if (mRoomStatus.statusCode < MatchRoomStatus.AgainstIng.statusCode) {
                // Without a map there is no close time, so the button is hidden (INVISIBLE keeps
                // its space) and the countdown is stopped.
                if(roomInfoBean.getMap() == null){
                    mLayoutBtn.setVisibility(View.INVISIBLE);
                    mCountDownView.stop();
                    mCountDownView.setVisibility(View.GONE);
                    return;
                }
                //还没有对手
                if(TextUtils.isEmpty(roomInfoBean.getRight_id())){
                    //计算时间，是否到了比赛的时间点
                    long value = roomInfoBean.getMap().getAuto_close_time() - System.currentTimeMillis();
                    LogUtils.i("----value== " + value);
                    // A value of zero or less means the close time has passed.
                    if(value <= 0){
                        //代表时间已经到了
                        LogUtils.i("已经到比赛时间了~");
                        mLayoutBtn.setVisibility(View.VISIBLE);
                        mCountDownView.stop();
                        mCountDownView.setVisibility(View.GONE);
                    }else{
                        LogUtils.i("还没有到开始比赛时间~");
                        //展示倒计时时间
                        mCountDownView.setVisibility(View.VISIBLE);
                        mLayoutBtn.setVisibility(View.GONE);
                        // The time remaining until the close time is handed to the countdown as
                        // hours, minutes and seconds.
                        long remainSeconds = value / 1000;
                        // Example: value 3,725,400 ms gives remainSeconds 3725, so 1 hour, 2
                        // minutes and 5 seconds; hours are not wrapped at 24.
                        mCountDownView.initTime((int) (remainSeconds / 3600),
                                (int) (remainSeconds / 60 % 60),
                                (int) (remainSeconds % 60));
                        mCountDownView.start();
                    }
                }else {
                    // Once an opponent exists, the countdown gives way to the button.
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    mCountDownView.stop();
                    mCountDownView.setVisibility(View.GONE);
                    ChallengeRoomEntity.MemberBean rightCur = null;
                    ChallengeRoomEntity.MemberBean leftCur = null;
                    int curPeopleStatus ;
                    // is_left picks whose member state drives the button; the list on that side
                    // must hold at least one member, since get(0) throws otherwise.
                    if(roomInfoBean.isIs_left()){
                        leftCur = leftList.get(0);
                        curPeopleStatus = leftCur.getState();
                    }else{
                        rightCur = rightList.get(0);
                        curPeopleStatus = rightCur.getState();
                    }
                    // mRoomStatus is replaced by the member-level status, so the button text, its
                    // enabled state and the callbacks below all use it.
                    mRoomStatus = MatchRoomStatus._transferByCode(curPeopleStatus,
                            roomInfoBean.isIs_left(), true, true, 1, 1);
                    if(mRoomStatus == null){
                        mLayoutBtn.setEnabled(false);
                        return;
                    }
                    mLayoutBtn.setEnabled(mRoomStatus.isEnabled);
                    mTxtBtn.setText(mRoomStatus.hint);
                }
            }else{
                // From AgainstIng on there is no countdown, and the button shows the room-level
                // status.
                mCountDownView.setVisibility(View.GONE);
                mLayoutBtn.setVisibility(View.VISIBLE);
                mLayoutBtn.setEnabled(mRoomStatus.isEnabled);
                mTxtBtn.setText(mRoomStatus.hint);
            }
            // Progress and status callbacks need both a callback and an opponent; otherwise only
            // the drawing above happens.
            if(mIProxyChallengeCallback == null){
                return;
            }
            if(TextUtils.isEmpty(roomInfoBean.getRight_id())){
                return;
            }
            mIProxyChallengeCallback.refreshProgress(this,
                    mRoomStatus.progressCode);
            //这个时候再去判断比赛的状态啊
            if(mRoomStatus == MatchRoomStatus.ExamineWait){
            }else if(mRoomStatus == MatchRoomStatus.EndedHas){
            }else if(mRoomStatus == MatchRoomStatus.RejectedHas){
            }else{
                return;
            }
            //进行是否激活状态的选择啊
            if(mLastRoomStatus == null){
                isWaitExamineToggle = true;
            }else{
                if(mLastRoomStatus == mRoomStatus){

                }else{
                    isWaitExamineToggle = true;
                }
            }
            if(isWaitExamineToggle == false){
                return;
            }
            // The reported status is recorded and the toggle closed, so identical repeats stay
            // silent.
            mIProxyChallengeCallback.onRoomStatusCallback(mRoomStatus, mChallengeRoomEntity);
            mLastRoomStatus = mRoomStatus;
            isWaitExamineToggle = false;
        }else {
            // An undecodable state only disables the button; its visibility and the countdown stay
            // as they were.
            mLayoutBtn.setEnabled(false);
        }
    }
    /**
     * 重置
     */
    public void _reset() {
        // Clearing the entity makes taps report onDataHasOccurError. mLastRoomStatus and the
        // toggle are kept, so the next refresh still compares against the last reported status.
        mChallengeRoomEntity = null;
        mRoomStatus = MatchRoomStatus.UnKnown;
        mLayoutBtn.setVisibility(INVISIBLE);
        mCountDownView.setVisibility(GONE);
    }

    /**
     * 代理回调内部界面的点击事件
     *
     * @param iProxyChallengeCallback
     */
    public void setIProxyChallengeCallback (
            IProxyChallengeCallback iProxyChallengeCallback) {
        // Replaces any earlier callback; passing null turns off every event.
        this.mIProxyChallengeCallback = iProxyChallengeCallback;
    }
}
