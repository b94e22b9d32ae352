/*
 * Screen for creating a challenge for one game. It reads the game id and name from the launch
 * extras, then loads region and map lists, a tag list and the player's score through the
 * presenter. The user picks a region, a map, one tag and one score amount before submitting.
 * Loading is chained: the area query also starts the score query, and only an area result carrying
 * data starts the tag query. Pickers exist only after area data arrives, so region and map clicks
 * do nothing before then. Success returns RESULT_OK with the game id; a fail code for too little
 * score opens a notice leading to the task center.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.common.ConstantV3;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.exception.set.ERROR;
import com.lx.competition.mvp.contract.match.challenge.CreateChallengeContract;
import com.lx.competition.mvp.model.match.challenge.CreateChallengeModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.CreateChallengePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeMapHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeRegionHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.LxScoreSingleLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.flowlayout.FlowLayout;
import com.lx.competition.widget.flowlayout.string.TagStringAdapter;
import com.lx.competition.widget.flowlayout.string.TagStringFlowLayout;
import com.lx.competition.widget.picker.common.LxListPickerView;
import com.lx.competition.widget.v3Dialog.LxAlertDialog;
import com.lx.competition.widget.v3Dialog.LxCommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ================================================
 * 竞技场：约战
 * ================================================
 */
@LxStatus("创建{$Game_Name}约战")
public class CreateChallengeActivity extends BaseLXActivity<CreateChallengePresenterImpl, CreateChallengeModelImpl> implements CreateChallengeContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.layout_open_fire)
    ScaleLayout mLayoutOpenFire;
    @BindView(R.id.txt_region_name)
    TextView mTxtRegionName;
    @BindView(R.id.txt_map_name)
    TextView mTxtMapName;
    @BindView(R.id.txt_type_name)
    TextView mTxtTypeName;
    @BindView(R.id.layout_score)
    LxScoreSingleLayout mScoreSingleLayout;
    @BindView(R.id.layout_tag)
    TagStringFlowLayout mLayoutTag;
    @BindView(R.id.layout_score_number)
    TagStringFlowLayout mScoreNumberLayout;

    /**
     * A negative id means no usable game; onInitialized closes the screen when the extra is
     * negative or the name is empty.
     */
    private int mGameId = -1;
    private String mGameName = null;

    /**
     * Region and map ids stay -1 until picked from their pickers, and the submit handler rejects a
     * negative value for either.
     */
    private int mRegionId = -1;
    private int mMapId = -1;

    /**
     * Score amount text, read from mScoreNumberList at submit time; it is shown in the confirm
     * dialog and sent with the create request.
     */
    private String mNeedScore = null;

    /**
     * Both pickers stay null until _refreshPickerView gets a non-empty list for them, so the click
     * and back-key handlers check for null first.
     */
    private LxListPickerView<ChallengeAreaEntity.GameRegionBean> mRegionPickerView = null;
    private LxListPickerView<ChallengeAreaEntity.GameMapBean> mMapPickerView = null;

    /**
     * Backing lists for the two flow layouts. Selections come back as indices, so each list must
     * keep the same order as its adapter's list.
     */
    private List<String> mScoreNumberList = null;
    private List<String> mTagList = null;

    /**
     * start Activity
     */
    public static void _start(Context context, int gameId, String gameName) {
        // Extras use the same keys that onInitialized reads, so a negative id or empty name passed
        // here makes the screen close at once.
        Intent intent = new Intent(context, CreateChallengeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.game_id", gameId);
        bundle.putString("com.lx.competition.app.game_name", gameName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_challenge;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Without extras there is nothing to show, so the screen closes before any view is filled.
        if (null == intentData) {
            finish();
            return;
        } else {
            // Bundle.getInt yields 0 when the key is absent, so only an explicit negative id is
            // rejected below.
            mGameId = intentData.getInt("com.lx.competition.app.game_id");
            mGameName = intentData.getString("com.lx.competition.app.game_name");
        }
        if (mGameId < 0 || TextUtils.isEmpty(mGameName)) {
            finish();
            return;
        }
        mTxtTitle.setText(getString(R.string.txt_create_challenge_title, mGameName));
        // The tag list starts empty and is filled only when the tag query succeeds; the score
        // amounts come from a fixed constant array.
        mTagList = new ArrayList<>();
        mScoreNumberList = new ArrayList<>();
        mScoreNumberList.addAll(Arrays.asList(ConstantV3.Number_Loongcent_Challenge));
        mScoreNumberLayout.setAdapter(new TagStringAdapter(mScoreNumberList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_challenge_item_label_unit1,
                        mScoreNumberLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // Position 0 always reports selected, so the first amount counts as chosen; other
                // positions defer to the parent adapter.
                return position == 0 || super.setSelected(position, s);
            }
        });
        // Tapping the score panel shows its loading state and queries the score again; the answer
        // lands in onIntegrationCallback or onIntegrationErrorCallback.
        mScoreSingleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScoreSingleLayout._refresh(CreateChallengeActivity.this, LxScoreSingleLayout.ScoreStatus.Loading, 0.0);
                _loadScoreInfo();
            }
        });
        // Checks run in order: region, map, tag, amount. The first failure shows its hint and
        // stops. Both the shown name and the stored id are checked, so a value must have come from
        // a picker.
        mLayoutOpenFire.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (TextUtils.isEmpty(mTxtRegionName.getText().toString().trim()) || mRegionId < 0) {
                    showToast(getString(R.string.hint_chose_area_please));
                    return;
                }
                if (TextUtils.isEmpty(mTxtMapName.getText().toString().trim()) || mMapId < 0) {
                    showToast(getString(R.string.hint_chose_game_map_please));
                    return;
                }
                if (mLayoutTag.getSelectedList() == null || mLayoutTag.getSelectedList().isEmpty()) {
                    showToast(getString(R.string.hint_chose_match_alert_please));
                    return;
                }
                if (mScoreNumberLayout.getSelectedList() == null || mScoreNumberLayout.getSelectedList().isEmpty()) {
                    showToast(getString(R.string.hint_chose_loongcent_number_please));
                    return;
                }
                // 所需积分
                mNeedScore = mScoreNumberList.get(mScoreNumberLayout.getSelectedList().iterator().next());
                // Only one selected index is used, the first one the iterator yields. With no tags
                // loaded, the list stays empty and is sent as is.
                List<String> temp = new ArrayList<>();
                if (mTagList != null && !mTagList.isEmpty()) {
                    temp.clear();
                    // 提醒值
                    temp.add(mTagList.get(mLayoutTag.getSelectedList().iterator().next()));
                }
                // 创建挑战赛
                _showAlertDialog(temp);
            }
        });
        // load dynamic info
        _loadRegionAreaInfo();
    }

    @OnClick({R.id.layout_region, R.id.layout_map, R.id.rl_back})
    public void onViewClicked(View view) {
        // A picker that is already showing is not opened a second time.
        switch (view.getId()) {
            case R.id.layout_region:
                if (mRegionPickerView == null) return;
                if (!mRegionPickerView.isShowing()) mRegionPickerView.show();
                return;
            case R.id.layout_map:
                if (mMapPickerView == null) return;
                if (!mMapPickerView.isShowing()) mMapPickerView.show();
                return;
            case R.id.rl_back:
                finish();
                return;
        }
    }

    /**
     * 加载挑战区域信息
     */
    private void _loadRegionAreaInfo() {
        // The area query runs behind a progress dialog that cannot be cancelled, while the score
        // query runs alongside it. A retry after a failure therefore reloads both.
        mAgencyPresenter.queryChallengeArea(this, buildDialog(getString(R.string.hint_get_info), false), mGameId);
        _loadScoreInfo();
    }

    /**
     * 加载Tag信息
     */
    private void _loadTagInfo() {
        // Called only from onChallengeAreaCallback, after area data has been applied.
        mAgencyPresenter.queryTagList(this, buildDialog(getString(R.string.hint_get_info), false));
    }

    /**
     * 加载积分信息
     */
    private void _loadScoreInfo() {
        // Runs without a progress dialog; its result updates only the score panel, through the
        // integration callbacks.
        mAgencyPresenter.queryPersonalIntegration(this);
    }

    /**
     * 确认创建挑战赛
     */
    public void _showAlertDialog(final List<String> temp) {
        // The chosen amount is formatted into the confirm text. Nothing is sent until the user
        // presses ensure, and cancel leaves the form unchanged.
        LxCommonDialog commonDialog = LxCommonDialog.getInstance(getString(R.string.hint_create_challenge_ensure,
                mNeedScore));
        commonDialog.show(getSupportFragmentManager(), "AlertDialog");
        commonDialog.setIProxyDialogCallback(new LxCommonDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onEnsureClick(View view) {
                // Sends the game, map and region ids, the constant 1, the amount text and the tag
                // list. The outcome arrives in onCreateChallengeCallback or
                // onCreateChallengeErrorCallback.
                mAgencyPresenter.startCreateChallengeRoom(CreateChallengeActivity.this,
                        buildDialog(getString(R.string.hint_submit), false),
                        mGameId,
                        mMapId,
                        mRegionId,
                        1,
                        mNeedScore,
                        temp);
            }
        });
    }

    /**
     * 加载初始化失败提示
     */
    private void _showAlertDialog(String msg, final int step) {
        // Shared retry prompt for area and tag failures. It cannot be closed with back or by
        // touching outside it.
        new MaterialDialog.Builder(this)
                .content(msg)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the retry button acts. It restarts the whole load chain from the
                        // area query, which reloads the tags again on success.
                        if (which != DialogAction.POSITIVE) return;
                        dialog.dismiss();
                        _loadRegionAreaInfo();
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
    protected boolean isBindEventBusHere() {
        // This screen does not register for event bus events.
        return false;
    }

    /**
     * 刷新区域与地图选择器
     */
    private void _refreshPickerView(List<ChallengeAreaEntity.GameRegionBean> regionBeans,
                                    List<ChallengeAreaEntity.GameMapBean> mapBeans) {
        // Each picker is rebuilt when its list is non-empty; a null or empty list keeps the
        // earlier picker, or leaves it null.
        if (regionBeans != null && !regionBeans.isEmpty()) {
            mRegionPickerView = new LxListPickerView<>(this,
                    getString(R.string.txt_chose_region),
                    regionBeans,
                    new ChallengeRegionHolder());
            mRegionPickerView.setTIProxyItemCallback(new LxListPickerView.IProxyItemCallback<ChallengeAreaEntity.GameRegionBean>() {
                @Override
                public void onItemClick(ChallengeAreaEntity.GameRegionBean entity, int position) {
                    mRegionPickerView.dismiss();
                    // The id is kept for the request, and the name fills the form field that the
                    // submit check also requires.
                    mRegionId = entity.getRegion_id();
                    mTxtRegionName.setText(entity.getName());
                }
            });
            mRegionPickerView.setCancelable(true);
        }
        if (mapBeans != null && !mapBeans.isEmpty()) {
            mMapPickerView = new LxListPickerView<>(this,
                    getString(R.string.txt_chose_game_map),
                    mapBeans,
                    new ChallengeMapHolder());
            mMapPickerView.setTIProxyItemCallback(new LxListPickerView.IProxyItemCallback<ChallengeAreaEntity.GameMapBean>() {
                @Override
                public void onItemClick(ChallengeAreaEntity.GameMapBean entity, int position) {
                    mMapPickerView.dismiss();
                    // Same pattern as the region picker: the id goes to the request and the name
                    // goes to the form.
                    mMapId = entity.getMap_id();
                    mTxtMapName.setText(entity.getMap_name());
                }
            });
            mMapPickerView.setCancelable(true);
        }
    }

    /**
     * 加载TagView信息
     */
    private void _refreshTagView(List<String> tags) {
        // A null or empty list leaves the tag layout and mTagList as they were, so submit keeps
        // asking for a tag.
        if (tags == null || tags.isEmpty()) return;
        // mTagList mirrors the adapter's list, because submit maps the selected tag index back
        // through it.
        mTagList.clear();
        mTagList.addAll(tags);
        mLayoutTag.setAdapter(new TagStringAdapter(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_challenge_item_label_unit1,
                        mLayoutTag, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // As with the amounts, the first tag counts as selected.
                return position == 0 || super.setSelected(position, s);
            }
        });
    }

    @Override
    public void onChallengeAreaCallback(BaseEntity<ChallengeAreaEntity> result) {
        // Every callback returns early while the activity is finishing, so late network results do
        // not touch a closing screen.
        if (isFinishing()) return;
        // A response without data ends the chain here: no pickers are built and tags are never
        // requested, with no retry prompt shown.
        if (result == null || result.getData() == null) {
            return;
        }
        _refreshPickerView(result.getData().getGame_region(), result.getData().getGame_map());
        _loadTagInfo();
    }

    @Override
    public void onChallengeAreaErrorCallback(BaseEntity<ChallengeAreaEntity> result, int responseCode) {
        if (isFinishing()) return;
        // The code is only logged; the user gets the retry prompt, which reloads everything.
        LogUtils.i("Query region area info failed,the result code is " + responseCode);
        _showAlertDialog(getString(R.string.txt_get_info_failed_and_do_retry), 0);
    }

    @Override
    public void onTagListCallback(BaseEntity<List<String>> result) {
        if (isFinishing()) return;
        // Null data still goes on to _refreshTagView, which ignores it.
        if (result == null) {
            return;
        }
        _refreshTagView(result.getData());
    }

    @Override
    public void onTagListErrorCallback(BaseEntity<List<String>> result, int responseCode) {
        if (isFinishing()) return;
        LogUtils.i("Query tag info failed,the result code is " + responseCode);
        _showAlertDialog(getString(R.string.txt_get_info_failed_and_do_retry), 1);
    }

    @Override
    public void onIntegrationCallback(BaseEntity<IntegrationEntity> result) {
        if (isFinishing()) return;
        if (result == null || result.getData() == null) {
            // Missing data shows the error state with 0.0 rather than a real zero score.
            mScoreSingleLayout._refresh(this, LxScoreSingleLayout.ScoreStatus.Error, 0.0);
            return;
        }
        mScoreSingleLayout._refresh(this,
                LxScoreSingleLayout.ScoreStatus.Normal,
                result.getData().getScores());
    }

    @Override
    public void onIntegrationErrorCallback(BaseEntity<IntegrationEntity> result) {
        if (isFinishing()) return;
        mScoreSingleLayout._refresh(this, LxScoreSingleLayout.ScoreStatus.Error, 0.0);
    }

    @Override
    public void onCreateChallengeCallback(BaseEntity<String> result) {
        if (isFinishing()) return;
        // A null result is ignored and the screen stays open.
        if (result == null) {
            return;
        }
        showToast(getString(R.string.hint_create_challenge_success));
        // A caller that started this screen for a result gets RESULT_OK with the game id, so it
        // can tell which game got a new challenge.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.game_id", mGameId);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreateChallengeErrorCallback(BaseEntity<String> result, int responseCode) {
        if (isFinishing()) return;
        // Non-positive response codes and null results are dropped silently. Otherwise the
        // server's data text is shown as a toast, unless the fail code is FAILED_1104.
        if (responseCode <= 0) {
            return;
        }
        if (result == null) {
            return;
        }
        if (TextUtils.isEmpty(result.getFail_code())) {
            showToast(result.getData());
        } else if (TextUtils.equals(result.getFail_code(), ERROR.Response.FAILED_1104.code)) {
            // 积分不足
            _showNoticeDialog();
        } else {
            showToast(result.getData());
        }
    }

    /**
     * 积分不足提示
     */
    public void _showNoticeDialog() {
        // Only the ensure action does anything: it opens the task center on top, and this screen
        // stays open underneath.
        String title = getString(R.string.hint_score_not_enough);
        String message = getString(R.string.hint_score_not_enough_can_not_create_challenge);
        String ensure = getString(R.string.hint_i_know);
        String ensure2nd = getString(R.string.hint_to_get_score);
        LxAlertDialog noticeDialog = LxAlertDialog.getInstance(title, message, ensure, ensure2nd);
        noticeDialog.show(getSupportFragmentManager(), "NoticeDialog");
        noticeDialog.setIProxyDialogCallback(new LxAlertDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onEnsureClick(View view) {
                TaskCenterActivity._start(CreateChallengeActivity.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open region picker, then an open map picker, and consumes the key
        // each time. Only when neither is showing does the key reach the parent handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mRegionPickerView == null) {

                } else if (mRegionPickerView.isShowing()) {
                    mRegionPickerView.dismiss();
                    return true;
                }
                if (mMapPickerView == null) {

                } else if (mMapPickerView.isShowing()) {
                    mMapPickerView.dismiss();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String msg) {
        // Toasts from the contract go to the base activity's toast helper.
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
