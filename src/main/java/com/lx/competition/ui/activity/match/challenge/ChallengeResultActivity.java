/*
 * Android screen for submitting the result of a challenge match. It reads a room entity and an
 * "against" flag from the intent, shows both teams, and lets the user pick a winner, set each
 * side's score through one shared picker, and choose a single cropped image. Tapping submit first
 * uploads the image through the presenter. onUploadCallback then passes the returned file URL into
 * the result submission. A successful submission returns RESULT_OK with the against flag to the
 * caller and closes the screen, so the upload must finish before the submit call is made.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.match.invite.SubmitResultContract;
import com.lx.competition.mvp.model.match.invite.SubmitResultModelImpl;
import com.lx.competition.mvp.presenter.match.invite.SubmitResultPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.check.LxSingleCheckLayout;
import com.lx.competition.widget.picker.LxScorePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <br/> Describe: 提交结果
 */
public class ChallengeResultActivity extends BaseLXActivity<SubmitResultPresenterImpl, SubmitResultModelImpl>
        implements SubmitResultContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.layout_single_check)
    LxSingleCheckLayout mLayoutSingleCheck;
    @BindView(R.id.txt_red_team_score)
    TextView mTxtRedTeamScore;
    @BindView(R.id.txt_red_team_name)
    TextView mTxtRedTeamName;
    @BindView(R.id.txt_blue_team_score)
    TextView mTxtBlueTeamScore;
    @BindView(R.id.txt_blue_team_name)
    TextView mTxtBlueTeamName;
    @BindView(R.id.img_thumb)
    ImageView mImgThumb;
    @BindView(R.id.layout_submit)
    ScaleLayout mLayoutSubmit;

    /**
     * Stays null when the intent lacks the entity; onInitialized then returns before the submit
     * handler is attached.
     */
    private ChallengeRoomEntity mChallengeRoomEntity;
    /**
     * Created lazily on the first score tap and reused for both sides; which side it fills is set
     * before each show.
     */
    private LxScorePickerView mScorePickerView;
    /**
     * Replaced wholesale by each successful picker result. It holds at most one image because the
     * selector is capped at one, and the cut path of element 0 is what gets uploaded.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * Not used in this screen's logic; it is only echoed back to the caller in the result intent
     * after a successful submit.
     */
    private boolean mIsAgainst;


    /**
     * The extra keys written here must match those read in onInitialized and in the result bundle.
     * The caller gets the outcome in onActivityResult under requestCode.
     */
    public static void _start(AppCompatActivity baseActivity, ChallengeRoomEntity challengeRoomEntity, boolean isAgainst, int requestCode) {
        // 页面跳转
        Intent intent = new Intent(baseActivity, ChallengeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lx.competition.submit_result_alias", challengeRoomEntity);
        bundle.putBoolean("com.lx.competition.submit_result_is_against", isAgainst);
        intent.putExtras(bundle);
        baseActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_result;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {

        if (intentData != null) {

            final ChallengeRoomEntity challengeRoomEntity = (ChallengeRoomEntity) intentData.getSerializable("com.lx.competition.submit_result_alias");
            if (challengeRoomEntity != null) {

                this.mChallengeRoomEntity = challengeRoomEntity;
            }

            // getBoolean defaults to false when the extra is absent.
            this.mIsAgainst = intentData.getBoolean("com.lx.competition.submit_result_is_against");
        }

        // Without a room entity there is nothing to show or submit, so the page is left
        // unpopulated and the submit button does nothing.
        if (this.mChallengeRoomEntity == null) {
            LogUtils.i("Params has occur error~~");
            return;
        }

        _refreshPage(this.mChallengeRoomEntity);

        this.mLayoutSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {

                // A negative selection means no winner has been chosen yet.
                if (mLayoutSingleCheck.getSelection() < 0) {
                    showToast(getString(R.string.hint_chose_winner_please));
                    return;
                }

                // Both team ids must be present. If either is empty, control falls through to the
                // same "choose winner" toast at the end.
                if (!TextUtils.isEmpty(mLayoutSingleCheck.getBlueTeamId()) && !TextUtils.isEmpty(mLayoutSingleCheck.getRedTeamId())) {

                    // The score fields stay empty until the picker writes a value, so this catches
                    // a side the user has not scored.
                    if (TextUtils.isEmpty(mTxtBlueTeamScore.getText().toString().trim()) || TextUtils.isEmpty(mTxtRedTeamScore.getText().toString().trim())) {
                        showToast(getString(R.string.hint_input_both_score_operate));
                        return;
                    }

                    if (mLocalMediaList.isEmpty()) {
                        showToast(getString(R.string.hint_chose_thumb));
                        return;
                    }

                    // Only the upload starts here; the result is submitted later from
                    // onUploadCallback, once the image URL is known.
                    _startUpload();
                    return;
                }

                showToast(getString(R.string.hint_chose_winner_please));
            }
        });
    }

    /**
     * 开始上传对战缩略图
     */
    private void _startUpload() {
        // 提交缩略图到服务器
        this.mAgencyPresenter.uploadFile(this
                , buildDialog(R.string.hint_submit, false)
                , LXApplication.getInstance().getToken()
                , new File(this.mLocalMediaList.get(0).getCutPath()));
    }

    /**
     * 开始对战结果提交
     *
     * @param vsImg
     */
    private void _startSubmit(String vsImg) {
        // 提交对战结果
        this.mAgencyPresenter.submitResult(this
                , buildDialog(R.string.hint_submit, false)
                , true/*是否是约战数据*/
                , this.mChallengeRoomEntity.getRoom_info().getId()
                , (this.mLayoutSingleCheck.getSelection() == 0 ? this.mLayoutSingleCheck.getBlueTeamId() : this.mLayoutSingleCheck.getRedTeamId())
                , this.mTxtBlueTeamScore.getText().toString().trim()
                , this.mTxtRedTeamScore.getText().toString().trim()
                , vsImg);
    }

    /**
     * 刷新当前界面
     *
     * @param challengeRoomEntity
     */
    private void _refreshPage(ChallengeRoomEntity challengeRoomEntity) {

        this.mTxtTitle.setText(getString(R.string.txt_submit_result));
        // Blue is mapped to the room's left side and red to its right. The picker's isLeft flag
        // and the winner selection in _startSubmit (selection 0 means blue) depend on this
        // pairing.
        this.mTxtBlueTeamName.setText(challengeRoomEntity.getRoom_info().getLeft_name());
        this.mTxtRedTeamName.setText(challengeRoomEntity.getRoom_info().getRight_name());

        // 单选图标资源数据装载
        this.mLayoutSingleCheck._refresh(this
                , challengeRoomEntity.getRoom_info().getLeft_id()
                , challengeRoomEntity.getRoom_info().getLeft_logo()
                , challengeRoomEntity.getRoom_info().getRight_id()
                , challengeRoomEntity.getRoom_info().getRight_logo());
    }

    /**
     * 显示比分选择器
     */
    private void _showPickerView(boolean isLeft) {

        // The listener uses the isLeft value reported by the picker, not this method's argument,
        // so the flag set below decides which TextView is filled.
        if (mScorePickerView == null) {

            this.mScorePickerView = new LxScorePickerView(ChallengeResultActivity.this)
                    .setIProxyScoreListener(new LxScorePickerView.IProxyScoreListener() {
                        @Override
                        public void onScoreCallback(int score, boolean isLeft) {

                            if (isLeft) {
                                ChallengeResultActivity.this.mTxtBlueTeamScore.setText(String.valueOf(score));
                            } else {
                                ChallengeResultActivity.this.mTxtRedTeamScore.setText(String.valueOf(score));
                            }
                        }
                    });
        }

        // Taps while the picker is open are ignored, so the side cannot switch in the middle of a
        // choice.
        if (this.mScorePickerView.isShowing()) return;

        // The side must be set before show so the callback reports the right team. For example, a
        // tap on the red score passes false, and the picked value lands in mTxtRedTeamScore.
        this.mScorePickerView._setIsLeft(isLeft);
        this.mScorePickerView.show();
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Returning false means this screen does not register with the event bus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * The back, score and thumbnail taps are routed here. The submit tap is handled separately
     * through the ScaleLayout callback set in onInitialized.
     */
    @OnClick({R.id.layout_chose_thumb, R.id.txt_red_team_score, R.id.txt_blue_team_score, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;

            case R.id.txt_red_team_score:
                _showPickerView(false);
                break;

            case R.id.txt_blue_team_score:
                _showPickerView(true);
                break;

            case R.id.layout_chose_thumb:
                _startChoseThumb();
                break;

            default:
                break;
        }
    }

    /**
     * 选择图片
     */
    private void _startChoseThumb() {
        // Opens a gallery for exactly one image with camera capture enabled, cropped to a 1:1
        // aspect and left uncompressed. Passing mLocalMediaList pre-selects the previous pick, and
        // request code 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .selectionMedia(mLocalMediaList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so a cancelled pick keeps the previous list and thumbnail.
        switch (resultCode) {

            case RESULT_OK:
                // 图片选择结果回调
                if (requestCode == 188) {

                    // The list is replaced rather than merged. With a single selection the loop
                    // runs once, and the thumbnail shows the same cut path that _startUpload
                    // sends.
                    this.mLocalMediaList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : mLocalMediaList) {
                        LogUtils.i("图片-----》" + media.getPath());

                        Glide.with(this)
                                .load(media.getCutPath())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_news)
                                        .error(R.drawable.ic_place_discovery_news)
                                        .centerCrop())
                                .into(this.mImgThumb);
                    }
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onUploadCallback(BaseEntity<UploadEntity> uploadEntity) {

        // Callbacks can arrive after the user has left, so UI work is skipped while the activity
        // is finishing.
        if (isFinishing()) return;

        // A null response is dropped silently, with no toast and no submission.
        if (uploadEntity == null) return;

        // The uploaded file's URL becomes the vsImg argument of the result submission.
        _startSubmit(
                uploadEntity
                .getData()
                .getFile_url()

        );
    }

    @Override
    public void onUploadErrorCallback(int errorCode) {

        if (isFinishing()) return;

        // Every upload error code shows the same "file too large" message.
        this.showToast(getString(R.string.hint_upload_failed_because_file_too_large));
    }

    @Override
    public void onSubmitResultCallback(BaseEntity<String> result, boolean isAgainst) {

        if (isFinishing()) return;

        // The server's data string is shown to the user as the success message.
        showToast(result.getData());

        // 返回时携带是否为约战类型
        Bundle bundle = new Bundle();
        // The flag read from the intent is echoed back; the callback's isAgainst parameter is not
        // used.
        bundle.putSerializable("com.lx.competition.submit_result_is_against", this.mIsAgainst);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    @Override
    public void onSubmitResultErrorCallback(BaseEntity<String> result, int code, boolean isAgainst) {

        if (isFinishing()) return;

        // A missing or empty message produces no feedback at all.
        if (result == null) return;

        if (TextUtils.isEmpty(result.getData())) return;

        showToast(result.getData());
    }

    @Override
    public void showToast(String msg) {
        // The View contract's showToast is routed to the base activity's toast helper.
        this.toast(msg);
    }


}
