/*
 * Shows the basic details of one challenge room from a serialized RoomInfoBean passed in the
 * fragment arguments, without any network request. Initialization puts the progress layout into
 * its loading state. When lazy loading runs, _handleArguments switches it to the empty state if
 * there are no arguments or no bean, or to content, and then fills five labels. Each label is a
 * localized prefix plus a value, with its leading characters made bold by _createSpannableString.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.ProgressLayout;

/**
 * @description:挑战比赛详情基本信息
 */
public class ChallengeOverrideFragment extends BaseLXFragment {
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * 挑战比赛名称
     */
    @BindView(R.id.txt_match_name)
    TextView mTxtMatchName;
    /**
     * 游戏地图
     */
    @BindView(R.id.txt_game_map)
    TextView mTxtGameMap;
    /**
     * 所处区服
     */
    @BindView(R.id.txt_region_name)
    TextView mTxtRegionName;

    /**
     * 游戏模式
     */
    @BindView(R.id.txt_match_mode)
    TextView mTxtMatchMode;
    /**
     * 游戏类型
     */
    @BindView(R.id.txt_match_game)
    TextView mTxtMatchGame;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_challenge_override;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle sourceData) {
        mProgressLayout.showLoading();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        _handleArguments();
    }

    private void _handleArguments() {
        // The bean is read again under the same key below; checking it for null here ensures the
        // later cast and getters work on a real object.
        if (getArguments() == null || getArguments().getSerializable("com.lx.competition.challenge_room_params") == null) {
            mProgressLayout.showNone();
            return;
        }
        mProgressLayout.showContent();
        ChallengeRoomEntity.RoomInfoBean mRoomInfoBean = (ChallengeRoomEntity.RoomInfoBean) getArguments().getSerializable("com.lx.competition.challenge_room_params");
        mTxtMatchName.setText(_createSpannableString(getString(R.string.txt_item_match_name) +
                mRoomInfoBean.getRoom_name(), 0, 4));
        mTxtGameMap.setText(_createSpannableString(getString(R.string.txt_item_game_map) +
                mRoomInfoBean.getMap_name(), 0, 4));
        mTxtRegionName.setText(_createSpannableString(getString(R.string.txt_item_region) +
                mRoomInfoBean.getRegion_name(), 0, 2));
        // The mode text is the constant "1v1" and is not taken from the room bean.
        mTxtMatchMode.setText(_createSpannableString(getString(R.string.txt_item_mode) +
                "1v1", 0, 2));
        // The game name is followed by the literal 比赛 suffix before styling.
        mTxtMatchGame.setText(_createSpannableString(getString(R.string.txt_item_match_game) +
                mRoomInfoBean.getGame_name() + "比赛", 0, 4));
    }
    /**
     * 美化文本效果
     *
     * @param content       文本内容
     * @param startPosition 开始加粗位置
     * @param endPosition   结束加粗位置
     * @return 设置好的SpannableString
     */
    private SpannableString _createSpannableString(String content, int startPosition, int endPosition) {
        // endPosition is exclusive, so 0 to 4 bolds characters 0 through 3. setSpan throws if
        // endPosition exceeds the combined string's length, so the label plus value must be at
        // least that long.
        SpannableString spannableString = new SpannableString(content);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

}
