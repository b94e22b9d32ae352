/*
 * Runs the first step of creating a team, where the user picks one image from the gallery or
 * camera, crops it and sees it as a preview, and the next-step button then uploads the cropped
 * file through the presenter. The selection list is shared by several methods: the picker gets it
 * as the current selection, onActivityResult replaces it, onResume enables the button from it, and
 * the upload click reads its first element. _start writes the game id and title into the intent,
 * and onInitialized reads them back. A successful upload with a positive game id opens
 * CreateTeam2Activity with the returned file URL.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.team.CreateTeam1Contract;
import com.lx.competition.mvp.model.team.CreateTeam1ModelImpl;
import com.lx.competition.mvp.presenter.team.CreateTeam1PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateTeam1Activity extends BaseLXActivity<CreateTeam1PresenterImpl, CreateTeam1ModelImpl> implements CreateTeam1Contract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_next_step)
    ScaleLayout mRlNextStep;
    @BindView(R.id.img_click_upload)
    ImageView mImgClickUpload;

    /**
     * The picker's result replaces this list, and the list is passed back to the picker so the
     * current pick shows as selected. The upload click reads index 0, so it relies on onResume
     * disabling the next-step button while the list is empty.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * Stays 0 unless a positive id arrives in the extras, and onUploadCallback only moves on to
     * step two when it is positive.
     */
    private int mGameId = 0;

    /**
     * 创建我的团队步骤一
     *
     * @param activity  指定Activity
     * @param gameId    游戏id
     * @param gameTitle 竞赛名称
     */
    public static void _start(Context activity, final int gameId, final String gameTitle) {
        final Intent intent = new Intent(activity, CreateTeam1Activity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.team_create_id", gameId);
        // The title extra is written only when it is non-empty, so the receiver reads null for an
        // empty title.
        if (TextUtils.isEmpty(gameTitle)) {

        } else {
            bundle.putString("com.lx.competition.app.create_team_title", gameTitle);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_team1;
    }

    @Override
    protected void onInitialized(Bundle saveInstanceState, Bundle intentData) {
        if (intentData != null) {
            // getInt returns 0 for an absent key, so a missing id and a zero or negative id both
            // leave mGameId at 0.
            final int gameId = intentData.getInt("com.lx.competition.app.team_create_id");
            if (gameId > 0) {
                mGameId = gameId;
            } else {

            }
            final String gameTitle = intentData.getString("com.lx.competition.app.create_team_title");
            // With intent data but an empty title, neither branch sets the text and the layout's
            // own title stays.
            if (TextUtils.isEmpty(gameTitle)) {

            } else {
                mTxtTitle.setText(getString(R.string.txt_create_team_operate, gameTitle));
            }
        } else {
            mTxtTitle.setText(getString(R.string.txt_create_team));
        }
        mRlNextStep.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Uploads the cropped file from getCutPath, not the original path, with the
                // application's token. The presenter reports back through onUploadCallback or
                // onUploadErrorCallback.
                mAgencyPresenter.uploadFile(CreateTeam1Activity.this, buildDialog(R.string.hint_submit, false), LXApplication.getInstance().getToken(), new File(mLocalMediaList.get(0).getCutPath()));
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.rl_back, R.id.img_click_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_click_upload:
                // Single selection with cropping on, starting at a 1:1 ratio but with free-style
                // crop allowed. Compression is off, so the cropped file is what gets uploaded. The
                // request code 188 must match the case in onActivityResult.
                PictureSelector.create(CreateTeam1Activity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(false)
                        .synOrAsy(false)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(true)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .selectionMedia(mLocalMediaList)
                        .minimumCompressSize(100)
                        .forResult(188);//结果回调onActivityResult code
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection and preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    mLocalMediaList = PictureSelector.obtainMultipleResult(data);
                    for (final LocalMedia localMedia : mLocalMediaList) {
                        Log.i("图片-----》", localMedia.getPath());
                        Glide.with(this)
                                .load(localMedia.getCutPath())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_click_upload)
                                        .error(R.drawable.ic_click_upload)
                                        .centerCrop())
                                .into(mImgClickUpload);
                    }
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same Class_Name.
        MobclickAgent.onPageStart(Class_Name);
        // Android calls onActivityResult before onResume when returning from the picker, so the
        // button is enabled as soon as an image has been picked.
        mRlNextStep.setEnabled(mLocalMediaList.isEmpty() ? false : true);
    }

    @Override
    public void onUploadCallback(BaseEntity<UploadEntity> uploadEntity) {
        // Without a positive game id, a successful upload has no visible effect.
        if (mGameId > 0) {
            MobclickAgent.onEvent(this, "team_info_step1_complete");
            CreateTeam2Activity._start(this, uploadEntity.getData().getFile_url(), mGameId);
        } else {

        }
    }

    @Override
    public void onUploadErrorCallback(int code) {
        // Every error code leads to the same file-too-large message.
        showToast(getString(R.string.hint_upload_failed_because_file_too_large));
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
