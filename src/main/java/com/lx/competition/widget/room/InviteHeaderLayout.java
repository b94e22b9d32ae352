/*
 * Shows a match-invite header: two opposing sides, each with a logo and a name, the teammate rows
 * for each side, and one action button whose label and enabled state come from a MatchRoomStatus.
 * _refreshView stores the entity and fills the left side, then the right side, then the teammate
 * rows, and last the button through _refreshBtnInfo. That last step derives the status and reports
 * it to the registered callback. The click handler reads the same mInviteEntity and mRoomStatus
 * that the refresh writes. mLastRoomStatus and isWaitExamineToggle make sure a status change is
 * reported once per change, not once per refresh.
 */
package com.lx.competition.widget.room;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.team.LxTeammateLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

@SuppressWarnings("ALL")
public class InviteHeaderLayout extends LinearLayout {
    private RoundedImageView mImgBlueTeam;
    private TextView mTxtBlueTeamName;
    private RoundedImageView mImgRedTeam;
    private TextView mTxtRedTeamName;
    private LxTeammateLayout mTeamLeftLayout;
    private LxTeammateLayout mTeamRightLayout;
    private ScaleLayout mLayoutBtn;
    private TextView mTxtBtn;
    private IProxyInviteCallback mIProxyInviteCallback;
    /**
     * Set only by _refreshView, and only to an entity whose room info is non-null; cleared by
     * _reset. The click handler relies on this when it calls getRoom_info() without a null check.
     */
    private volatile InviteEntity mInviteEntity;
    /**
     * mRoomStatus is recomputed on every refresh. mLastRoomStatus holds the last status passed to
     * onRoomStatusCallback, and _reset does not clear it.
     */
    private volatile MatchRoomStatus mRoomStatus, mLastRoomStatus;
    /**
     * Set to true just before a status notification and to false right after it is sent.
     */
    private boolean isWaitExamineToggle = true;

    public InviteHeaderLayout(Context context) {
        this(context, null);
    }

    public InviteHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflate, then look up the child views, so this works whether built from XML or in code.
        inflate(context, R.layout.layout_invite_header_match, this);
        setOrientation(VERTICAL);
        _initViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void _initViews() {

        mImgBlueTeam = findViewById(R.id.img_blue_team_logo);
        mTxtBlueTeamName = findViewById(R.id.txt_blue_team_name);
        mImgRedTeam = findViewById(R.id.img_red_team_logo);
        mTxtRedTeamName = findViewById(R.id.txt_red_team_name);
        mTeamLeftLayout = findViewById(R.id.layout_teammate_left);
        mTeamRightLayout = findViewById(R.id.layout_teammate_right);
        mLayoutBtn = findViewById(R.id.layout_start);
        mTxtBtn = findViewById(R.id.txt_btn);
        // If no callback is set, a click does nothing. If no entity is stored yet (before the
        // first refresh or after _reset), the click reports an error. Otherwise it passes the
        // current status, player_type == 1 as the personal-match flag, the captain flag and the
        // room id.
        mLayoutBtn.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (mIProxyInviteCallback == null)
                    return;

                if (mInviteEntity == null) {
                    mIProxyInviteCallback.onDataHasOccurError(view);
                    return;
                }

                mIProxyInviteCallback.onBtnClick(view,
                        mRoomStatus,
                        mInviteEntity,
                        mInviteEntity.getRoom_info().getPlayer_type() == 1,
                        mInviteEntity.getRoom_info().isIs_captain(),
                        mInviteEntity.getRoom_info().getRoom_id()
                );
            }
        });
    }


    /**
     * A null entity or null room info resets the header instead of updating it. The previous team
     * views stay as they are, but the button is hidden.
     */
    public void _refreshView(InviteEntity inviteEntity) {
        if (inviteEntity == null) {
            _reset();
            return;
        } else {
            if (inviteEntity.getRoom_info() == null) {
                _reset();
                return;
            }
        }

        mInviteEntity = inviteEntity;

        _refreshRoomInfo(inviteEntity);
    }


    /**
     * Throughout, player_type == 1 means a personal match, where avatars and nicknames replace
     * team logos and team names. The left member list is also passed to the right side so that it
     * can fall back on it.
     */
    private void _refreshRoomInfo(InviteEntity inviteEntity) {
        _refreshLeftTeam(
                inviteEntity.getRoom_info().getPlayer_type() == 1,
                inviteEntity.getLeft_member(),
                inviteEntity.getRoom_info().getTeam_size()
        );
        _refreshRightTeam(
                inviteEntity.getRoom_info().getPlayer_type() == 1,
                inviteEntity.getRoom_info(),
                inviteEntity.getLeft_member(),
                inviteEntity.getRight_member(),
                inviteEntity.getRoom_info().getTeam_size()
        );
        _refreshTeammateInfo(
                inviteEntity,
                inviteEntity.getRoom_info().getMy_state(),
                inviteEntity.getRoom_info().isIs_left(),
                inviteEntity.getRoom_info().getPlayer_type() == 1,
                inviteEntity.getRoom_info().isIs_captain(),
                inviteEntity.getRoom_info().getTeam_size(),
                inviteEntity.getLeft_member(),
                inviteEntity.getRight_member()
        );
    }

    /**
     * Only the first member of the left list is shown. A null or empty list leaves whatever the
     * blue side displayed before.
     */
    private void _refreshLeftTeam(boolean isPersonalMatch, List<InviteEntity.MemberBean> leftList, int teamSize) {
        if (leftList == null)
            return;
        if (leftList.isEmpty())
            return;

        Glide.with(getContext())
                .load(isPersonalMatch ? leftList.get(0).getAvatar() : leftList.get(0).getTeam_logo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop()
                )
                .into(mImgBlueTeam);
        mTxtBlueTeamName.setText(isPersonalMatch ? leftList.get(0).getNick_name() : leftList.get(0).getTeam_name());
    }

    /**
     * If the right list has members, its first member is shown, as on the left side. Otherwise the
     * opponent comes from room info. The name already shown on the left is compared with
     * left_name, and the other side's logo and name are used. For example, if the left shows "A"
     * and left_name is "A", the red side gets right_logo and right_name. If they differ, it gets
     * left_logo and left_name.
     */
    private void _refreshRightTeam(boolean isPersonalMatch, InviteEntity.RoomInfoBean roomInfoBean, List<InviteEntity.MemberBean> leftList, List<InviteEntity.MemberBean> rightList, int teamSize) {
        if (rightList != null && !rightList.isEmpty()) {
            Glide.with(getContext())
                    .load(isPersonalMatch ? rightList.get(0).getAvatar() : rightList.get(0).getTeam_logo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_logo)
                            .error(R.drawable.ic_place_logo)
                            .centerCrop()
                    )
                    .into(mImgRedTeam);
            mTxtRedTeamName.setText(isPersonalMatch ? rightList.get(0).getNick_name() : rightList.get(0).getTeam_name());
        } else {
            if (leftList == null)
                return;
            if (leftList.isEmpty())
                return;

            String showLeftName = isPersonalMatch ? leftList.get(0).getNick_name() : leftList.get(0).getTeam_name();
            // Without a left name there is nothing to compare against, so the red side keeps its
            // previous content.
            if (TextUtils.isEmpty(showLeftName))
                return;

            if (TextUtils.equals(showLeftName, roomInfoBean.getLeft_name())) {
                Glide.with(getContext())
                        .load(roomInfoBean.getRight_logo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_place_logo)
                                .error(R.drawable.ic_place_logo)
                                .fitCenter()
                        )
                        .into(mImgRedTeam);
                mTxtRedTeamName.setText(roomInfoBean.getRight_name());
            } else {
                Glide.with(getContext())
                        .load(roomInfoBean.getLeft_logo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_place_logo)
                                .error(R.drawable.ic_place_logo)
                                .fitCenter()
                        )
                        .into(mImgRedTeam);
                mTxtRedTeamName.setText(roomInfoBean.getLeft_name());
            }
        }
    }

    private void _refreshTeammateInfo(InviteEntity inviteEntity, int state, boolean isLeft, boolean isPersonalMatch, boolean isCaptain, int teamSize, List<InviteEntity.MemberBean> leftMemberList, List<InviteEntity.MemberBean> rightMemberList) {
        // INVISIBLE rather than GONE, so the teammate rows keep their space in personal matches.
        mTeamLeftLayout.setVisibility(isPersonalMatch ? View.INVISIBLE : View.VISIBLE);
        mTeamRightLayout.setVisibility(isPersonalMatch ? View.INVISIBLE : View.VISIBLE);
        mTeamLeftLayout._refresh(true, teamSize, leftMemberList);
        mTeamRightLayout._refresh(false, teamSize, rightMemberList);

        // The teammate count is the size of the viewer's own side: the left list when isLeft is
        // true, otherwise the right list, with a null list counted as 0. For example, isLeft true
        // with 3 left members gives 3.
        _refreshBtnInfo(
                inviteEntity,
                state,
                isLeft,
                isPersonalMatch,
                isCaptain,
                teamSize,
                isLeft ? ((leftMemberList != null) ? leftMemberList.size() : 0) : ((rightMemberList != null) ? rightMemberList.size() : 0)
        );
    }

    private void _refreshBtnInfo(InviteEntity inviteEntity,
                                 int state,
                                 boolean isLeft,
                                 boolean isPersonalMatch,
                                 boolean isCaptain,
                                 int teamSize,
                                 int teammateNumber) {
        mRoomStatus = MatchRoomStatus._transferByCode(
                state,
                isLeft,
                isPersonalMatch,
                isCaptain,
                teamSize,
                teammateNumber
        );

        // A non-null status shows and configures the button. A null status reaches the else
        // branch, which only disables the button and leaves its text and visibility unchanged.
        if (mRoomStatus != null) {
            mLayoutBtn.setVisibility(VISIBLE);
            mLayoutBtn.setEnabled(mRoomStatus.isEnabled);
            mTxtBtn.setText(mRoomStatus.hint);

            // Without a callback, the method returns before progress is reported and before the
            // change tracking below. In that case mLastRoomStatus stays unchanged.
            if (mIProxyInviteCallback == null)
                return;

            // Called on every refresh that yields a non-null status, even when the status has not
            // changed.
            mIProxyInviteCallback.refreshProgress(this, mRoomStatus.progressCode);

            // Only these three statuses are reported through onRoomStatusCallback, and only when
            // they differ from the last reported one. For example, ExamineWait, ExamineWait,
            // EndedHas gives two callbacks. Since _reset does not clear mLastRoomStatus, the same
            // status arriving again after a reset is not reported again.
            if (mRoomStatus == MatchRoomStatus.ExamineWait
                    || mRoomStatus == MatchRoomStatus.EndedHas
                    || mRoomStatus == MatchRoomStatus.RejectedHas
            ) {
                /**
                 设计思路：
                 新状态跟旧状态不相等，即通知监听
                 **/
                if (mLastRoomStatus == null)
                    isWaitExamineToggle = true;
                else {
                    if (mLastRoomStatus != mRoomStatus) {
                        isWaitExamineToggle = true;
                    } else
                        return;
                }

                if (!isWaitExamineToggle)
                    return;

                mIProxyInviteCallback.onRoomStatusCallback(mRoomStatus, inviteEntity);
                // Recorded only after the callback returns, so the next refresh with the same
                // status returns early.
                mLastRoomStatus = mRoomStatus;
                isWaitExamineToggle = false;
            }

        } else {
            mLayoutBtn.setEnabled(false);
        }
    }

    /**
     * Clears the stored entity so that clicks report an error, sets the status to UnKnown and
     * hides the button. Team logos, names and teammate rows keep their last content.
     */
    public void _reset() {
        mInviteEntity = null;
        mRoomStatus = MatchRoomStatus.UnKnown;
        mLayoutBtn.setVisibility(INVISIBLE);
    }


    /**
     * onBtnClick and onDataHasOccurError come from button clicks. refreshProgress and
     * onRoomStatusCallback come from _refreshBtnInfo during a refresh.
     */
    public interface IProxyInviteCallback {
        void onBtnClick(View view, MatchRoomStatus status, InviteEntity inviteEntity, boolean isPersonalMatch, boolean isCaptain, int roomId);

        void refreshProgress(View view, int progressCode);

        void onDataHasOccurError(View view);

        void onRoomStatusCallback(MatchRoomStatus status, InviteEntity inviteEntity);
    }

    /**
     * 用于断定当前比赛是否满员状态
     */
    public interface IProxyCheckTeammateFullListener {
        void onCheckCallback(MatchRoomStatus status);
    }

    /**
     * Set this before calling _refreshView, because a refresh made with no callback reports
     * neither progress nor status changes.
     */
    public void setIProxyInviteCallback(IProxyInviteCallback IProxyInviteCallback) {
        mIProxyInviteCallback = IProxyInviteCallback;
    }
}
