/*
 * Lets the user report a finished match: pick the winning side, pick a score for each side, then
 * choose and crop one image before submitting. The submit button checks every input, then uploads
 * the cropped image through the presenter. onUploadCallback passes the returned file URL to
 * submitResult, and a successful submit returns RESULT_OK with the against flag and closes the
 * screen. mLocalMediaList is shared by the picker result, the validation and the upload, so the
 * upload must finish before the submit can run.
 */
package com.lx.competition.ui.activity.match.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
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
import com.lx.competition.entity.match.invite.InviteEntity;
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

public class SubmitResultActivity extends BaseLXActivity<SubmitResultPresenterImpl, SubmitResultModelImpl> implements SubmitResultContract.View {

    // Request code for the thumbnail picker
    private static final int REQUEST_CHOSE_THUMB = 188;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.layout_single_check)
    LxSingleCheckLayout mLayoutSingleCheck;
    @BindView(R.id.txt_blue_team_name)
    TextView mTxtBlueTeamName;

    @BindView(R.id.txt_red_team_name)
    TextView mTxtRedTeamName;

    @BindView(R.id.txt_blue_team_score)
    TextView mTxtBlueTeamScore;
    @BindView(R.id.txt_red_team_score)
    TextView mTxtRedTeamScore;


    @BindView(R.id.img_thumb)
    ImageView mImgThumb;

    @BindView(R.id.layout_submit)
    ScaleLayout mLayoutSubmit;

    /**
     * Created on the first score tap and reused afterwards, so its listener is set only once.
     */
    private LxScorePickerView mScorePickerView;

    /**
     * Match data read from the launching intent; if it is absent, onInitialized returns before
     * filling the page or wiring the submit button.
     */
    private InviteEntity mInviteEntity;

    /**
     * Not used for any logic here; it is copied back into the result intent so the caller gets the
     * value it passed in.
     */
    private boolean mIsAgainst;

    /**
     * Holds the chosen image and is replaced by each picker result. Its first entry's cut path is
     * what gets uploaded, and the list is also handed back to the picker as the preselection.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();


    /**
     * Starts this screen for a result. The two extra keys must match the ones read in
     * onInitialized, and the against key is reused in onSubmitResultCallback.
     */
    public static void _start(AppCompatActivity activity, InviteEntity inviteEntity, boolean isAgainst, int requestCode) {
        Intent intent = new Intent(activity, SubmitResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lx.competition.submit_result_alias", inviteEntity);
        bundle.putBoolean("com.lx.competition.submit_result_is_against", isAgainst);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override protected int getLayoutId() {
        return R.layout.activity_submit_result;
    }

    @Override protected boolean isBindEventBusHere() {
        return false;
    }

    @Override protected void onInitialized(Bundle savedInstanceState, Bundle extraData) {
        if (extraData != null) {
            InviteEntity inviteEntity = (InviteEntity) extraData.getSerializable("com.lx.competition.submit_result_alias");
            if (inviteEntity != null) {
                mInviteEntity = inviteEntity;
            }
            // getBoolean yields false when the key is missing.
            mIsAgainst = extraData.getBoolean("com.lx.competition.submit_result_is_against");
        }

        // When this returns early, the submit layout never gets a click callback, so tapping it
        // does nothing.
        if (mInviteEntity == null) {
            LogUtils.i("Params has occur error~~");
            return;
        }
        _refreshPage(mInviteEntity);

        mLayoutSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override public void onLayoutClickListener(View view) {
                // Checks run in order and stop at the first failure with a toast: a side is
                // selected (a negative selection means none), both team ids are non-empty, both
                // scores have been picked, and an image has been chosen.
                if (mLayoutSingleCheck.getSelection() < 0) {
                    showToast(getString(R.string.hint_chose_winner_please));
                    return;
                }
                if (TextUtils.isEmpty(mLayoutSingleCheck.getBlueTeamId()) || TextUtils.isEmpty(mLayoutSingleCheck.getRedTeamId())) {
                    showToast(getString(R.string.hint_chose_winner_please));
                    return;
                }
                if (TextUtils.isEmpty(mTxtBlueTeamScore.getText().toString().trim()) || TextUtils.isEmpty(mTxtRedTeamScore.getText().toString().trim())) {
                    showToast(getString(R.string.hint_input_both_score_operate));
                    return;
                }
                if (mLocalMediaList.isEmpty()) {
                    showToast(getString(R.string.hint_chose_thumb));
                    return;
                }

                // The result itself is not sent here; submitting follows in onUploadCallback once
                // the image URL is known.
                _startUpload();
            }
        });


    }

    /**
     * Uploads the cropped file because cropping is enabled in the picker; index 0 is used because
     * at most one image can be selected.
     */
    private void _startUpload() {
        mAgencyPresenter.uploadFile(this,
                buildDialog(R.string.hint_submit, false),
                LXApplication.getInstance().getToken(),
                new File(mLocalMediaList.get(0).getCutPath()));
    }

    /**
     * vsImg is the URL returned by the upload. Selection 0 sends the blue (left) team id as the
     * winner and any other value sends the red team id, e.g. selection 1 sends the right team id.
     * The third argument is false and comes back as isChallenge in the callbacks.
     */
    private void _startSubmit(String vsImg) {
        mAgencyPresenter.submitResult(this,
                buildDialog(R.string.hint_submit, false),
                false,
                mInviteEntity.getRoom_info().getRoom_id(),
                mLayoutSingleCheck.getSelection() == 0 ? mLayoutSingleCheck.getBlueTeamId() : mLayoutSingleCheck.getRedTeamId(),
                mTxtBlueTeamScore.getText().toString().trim(),
                mTxtRedTeamScore.getText().toString().trim(),
                vsImg);
    }

    /**
     * Blue is always the room's left side and red its right side, matching how _startSubmit maps
     * the selection back to an id.
     */
    private void _refreshPage(InviteEntity inviteEntity) {
        mTxtTitle.setText(getString(R.string.txt_submit_result));
        mTxtBlueTeamName.setText(inviteEntity.getRoom_info().getLeft_name());
        mTxtRedTeamName.setText(inviteEntity.getRoom_info().getRight_name());
        String blueTeamId = inviteEntity.getRoom_info().getLeft_id();
        String blueTeamUrl = inviteEntity.getRoom_info().getLeft_logo();
        String redTeamId = inviteEntity.getRoom_info().getRight_id();
        String redTeamUrl = inviteEntity.getRoom_info().getRight_logo();
        mLayoutSingleCheck._refresh(SubmitResultActivity.this, blueTeamId, blueTeamUrl, redTeamId, redTeamUrl);
    }


    @OnClick({R.id.rl_back, R.id.txt_blue_team_score, R.id.txt_red_team_score, R.id.layout_chose_thumb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.txt_blue_team_score:
                _showPickerView(true);
                break;
            case R.id.txt_red_team_score:
                _showPickerView(false);
                break;
            case R.id.layout_chose_thumb:
                _startChoseThumb();
                break;
        }
    }

    /**
     * A tap while the picker is already showing is ignored. Otherwise the side flag is set before
     * show() so the callback writes into the matching score view.
     */
    private void _showPickerView(boolean isShowLeft) {
        if (mScorePickerView == null) {
            mScorePickerView = new LxScorePickerView(this);
            mScorePickerView.setIProxyScoreListener(new LxScorePickerView.IProxyScoreListener() {
                // isLeft true fills the blue score and false fills the red score; the text stays
                // empty until a score is picked, which the submit check relies on.
                @Override public void onScoreCallback(int score, boolean isLeft) {
                    if (isLeft) {
                        mTxtBlueTeamScore.setText(String.valueOf(score));
                    }else {
                        mTxtRedTeamScore.setText(String.valueOf(score));
                    }
                }
            });
        }
        if (mScorePickerView.isShowing()) return;
        mScorePickerView._setIsLeft(isShowLeft);
        mScorePickerView.show();
    }

    /**
     * Opens the gallery for exactly one still image, with the camera allowed, a square 1:1 crop
     * and no compression.
     */
    private void _startChoseThumb() {
        PictureSelector.create(SubmitResultActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)//开启图片选择动画效果
                .enableCrop(true)
                .compress(false)
                .synOrAsy(false)//是否异步压缩
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)// 截图宽高 比例如:3:4
                .hideBottomControls(true)//是否显示uCrop工具栏，默认不显
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMedia(mLocalMediaList)
                .minimumCompressSize(100)
                .forResult(REQUEST_CHOSE_THUMB);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous list and thumbnail as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CHOSE_THUMB:
                // Replaces the list rather than adding to it; with one image allowed, the loop
                // loads a single cropped preview into mImgThumb.
                mLocalMediaList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : mLocalMediaList) {
                    Log.i("图片-----》", localMedia.getPath());
                    Glide.with(this)
                            .load(localMedia.getCutPath())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_news)
                                    .error(R.drawable.ic_place_discovery_news)
                                    .centerCrop())
                            .into(mImgThumb);
                }
                break;
        }
    }

    /**
     * A null entity stops the flow silently; otherwise the uploaded file URL goes straight into
     * the submit request.
     */
    @Override public void onUploadCallback(BaseEntity<UploadEntity> entity) {
        if (isFinishing()) return;
        if (entity == null) {
            return;
        }
        _startSubmit(entity.getData().getFile_url());
    }

    /**
     * Every upload error code shows the same file-too-large hint, and the screen stays open for a
     * retry.
     */
    @Override public void onUploadErrorCallback(int code) {
        if(isFinishing()) return;
        showToast(getString(R.string.hint_upload_failed_because_file_too_large));
    }

    /**
     * Shows the server message, returns the against flag under the same key used to launch this
     * screen, and closes it.
     */
    @Override public void onSubmitResultCallback(BaseEntity<String> entity, boolean isChallenge) {
        if(isFinishing()) return;
        showToast(entity.getData());

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lx.competition.submit_result_is_against", mIsAgainst);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    /**
     * The error is shown only when the server sends a non-empty message; otherwise nothing is
     * shown. The screen stays open either way.
     */
    @Override public void onSubmitResultErrorCallback(BaseEntity<String> entity, int code, boolean isChallenge) {
        if (isFinishing()) return;

        if(entity == null) return;
        if (TextUtils.isEmpty(entity.getData())) return;
        showToast(entity.getData());
    }

    /**
     * Routes the contract's toast requests to the base activity's toast helper.
     */
    @Override public void showToast(String message) {
        toast(message);
    }

    /**
     * Left empty, so nothing on this screen changes before a request starts.
     */
    @Override public void onPreExecute() {

    }
}
