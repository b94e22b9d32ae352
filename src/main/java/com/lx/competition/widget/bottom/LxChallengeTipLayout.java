/*
 * A horizontal tip bar that shows the first entry of a challenge-process list. It displays the
 * avatar and name from the left or right side, the room's invite code and region, and either an
 * exit/close-room icon or a status text. The layout is inflated in the constructor, its child
 * views are bound in onFinishInflate, and _refresh fills them and installs both click handlers.
 * The handlers forward to listeners set through the setters and read those listeners at click
 * time, so the setters may be called before or after _refresh.
 */
package com.lx.competition.widget.bottom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 去对战中心提示控件
 */
public class LxChallengeTipLayout extends LinearLayout {
    /**
     * Receives clicks on the operate area, with the manager flag, id and state of the entry shown
     * at refresh time.
     */
    public interface IProxyChallengeTipListener {
        /**
         * 操作(关闭房间/退出房间)按钮的点击事件
         *
         * @param view
         * @param isManager 是否为房主
         * @param roomId    房间ID
         * @param status    房间状态
         */
        void onOperateClick(View view, boolean isManager, int roomId, int status);
    }

    /**
     * Receives clicks on the whole bar, with the shown entry's id, room name and game id.
     */
    public interface IProxyIntentListener {
        /**
         * 跳转内容界面
         *
         * @param view
         * @param roomId   房间ID
         * @param roomName 房间名称
         * @param eventId  赛事项目ID
         */
        void startJump(View view, int roomId, String roomName, int eventId);
    }

    /**
     * These views are assigned by LxChallengeTipLayout_ViewBinding when ButterKnife.bind runs, and
     * are null before that.
     */
    @BindView(R.id.img_avatar)
    RoundedImageView mImgAvatar;
    @BindView(R.id.txt_user_nickname)
    TextView mTxtUserNickname;
    @BindView(R.id.txt_match_code)
    TextView mTxtMatchCode;
    @BindView(R.id.txt_match_area)
    TextView mTxtMatchArea;
    @BindView(R.id.img_match_operate)
    ImageView mImgMatchOperate;
    @BindView(R.id.txt_match_operate)
    TextView mTxtMatchOperate;
    @BindView(R.id.layout_operate)
    ScaleLayout mLayoutOperate;


    /**
     * 代理操作(关闭房间/退出房间)按钮的点击事件
     */
    private IProxyChallengeTipListener mIProxyChallengeTipListener;
    /**
     * 代理跳转界面
     */
    private IProxyIntentListener mIProxyIntentListener;

    public LxChallengeTipLayout(Context context) {
        this(context, null);
    }

    public LxChallengeTipLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxChallengeTipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the tip layout with this view as parent, so its children become children of
        // this LinearLayout.
        inflate(context, R.layout.layout_challenge_tip, this);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, because the bound views come from the layout
        // inflated in the constructor.
        ButterKnife.bind(this, this);
    }

    public void _refresh(Context context, List<ChallengeListEntity.ProcessBean> listDatas) {
        // Only the first list entry is shown. A null or empty list, a null context or a null first
        // entry hides the whole bar.
        if (listDatas == null || listDatas.isEmpty() || context == null) {
            setVisibility(View.GONE);
            return;
        }
        final ChallengeListEntity.ProcessBean processBean = listDatas.get(0);
        if (processBean == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // is_left selects whether both the logo and the name come from the left fields or both
        // from the right fields.
        Glide.with(context)
                .load(processBean.isIs_left() ? processBean.getLeft_logo() : processBean.getRight_logo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(mImgAvatar);
        mTxtUserNickname.setText(processBean.isIs_left() ? processBean.getLeft_name() : processBean.getRight_name());
        mTxtMatchCode.setText(context.getString(R.string.txt_match_invite_code, processBean.getId()));
        mTxtMatchArea.setText(processBean.getRegion_name());

        // States below the AgainstIng code show the icon: close-room for a room manager and
        // exit-room otherwise.
        if (MatchRoomStatus.AgainstIng.statusCode > processBean.getState()) {
            //非对战中  显示退出房间/关闭房间
            mImgMatchOperate.setBackgroundResource(processBean.isIs_manager() ? R.drawable.ic_close_room : R.drawable.ic_exit_room);
            mImgMatchOperate.setVisibility(View.VISIBLE);
            mTxtMatchOperate.setVisibility(View.GONE);
        } else if (MatchRoomStatus.AgainstIng.statusCode == processBean.getState()) {
            //对战中
            mImgMatchOperate.setVisibility(View.GONE);
            mTxtMatchOperate.setVisibility(View.VISIBLE);
            mTxtMatchOperate.setText(MatchRoomStatus.AgainstIng.desc);
        } else {
            // A state above the AgainstIng code shows the same AgainstIng text as the equal case.
            mImgMatchOperate.setVisibility(View.GONE);
            mTxtMatchOperate.setVisibility(View.VISIBLE);
            mTxtMatchOperate.setText(MatchRoomStatus.AgainstIng.desc);
        }

        //操作按钮的监听
        mLayoutOperate.setProxyScaleLayoutCallback(view -> {
            // The listener field is read when the click happens, so a listener set after this
            // refresh still receives it, and a null listener just drops the click.
            if (mIProxyChallengeTipListener == null) {
                return;
            }
            mIProxyChallengeTipListener.onOperateClick(view, processBean.isIs_manager(), processBean.getId(), processBean.getState());
        });

        // setOnClickListener replaces the handler from any earlier _refresh, so a tap on the bar
        // reports the latest entry captured in processBean.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyIntentListener == null) {
                    return;
                }
                mIProxyIntentListener.startJump(v, processBean.getId(), processBean.getRoom_name(), processBean.getGame_id());
            }
        });
    }


    public void setIProxyChallengeTipListener(IProxyChallengeTipListener IProxyChallengeTipListener) {
        mIProxyChallengeTipListener = IProxyChallengeTipListener;
    }

    public void setIProxyIntentListener(IProxyIntentListener IProxyIntentListener) {
        mIProxyIntentListener = IProxyIntentListener;
    }
}
