/*
 * Lets the user pick or shoot one image, crop it to a square, preview it, upload it and hand the
 * uploaded file's URL back to the calling activity. A caller starts it through _start with its own
 * request code. The picker reports back to onActivityResult under code 188, which stores the
 * selection and switches the screen to the preview state through _refreshView. Tapping save passes
 * the cropped file to the presenter. Its onUploadCallback finishes with the URL as the result,
 * while onUploadErrorCallback shows a toast and leaves the screen open. mLocalMediaList is the
 * state shared by the picker, the preview and the upload.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.team.CreateTeam1Contract;
import com.lx.competition.mvp.model.team.CreateTeam1ModelImpl;
import com.lx.competition.mvp.presenter.team.CreateTeam1PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍证件照
 */
@LxStatus("证件照")
public class IDPhotoActivity extends BaseLXActivity<CreateTeam1PresenterImpl, CreateTeam1ModelImpl> implements CreateTeam1Contract.View {
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.layout_chose_photo)
    ScaleLayout mLayoutChosePhoto;
    @BindView(R.id.layout_save)
    ScaleLayout mLayoutSave;
    @BindView(R.id.img_thumb)
    ImageView mImgThumb;

    /**
     * Holds the current picker selection. Each picker result replaces it whole, and the upload
     * reads its item at index 0, so the picker is limited to one image.
     */
    List<LocalMedia> mLocalMediaList;

    /**
     * 正常启动
     */
    public static void _start(AppCompatActivity mActivity, int requestCode) {
        // The activity is started for a result so that the caller's onActivityResult gets the
        // uploaded URL under the requestCode it passed in.
        Intent _intent = new Intent(mActivity, IDPhotoActivity.class);
        mActivity.startActivityForResult(_intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idphoto;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentExtras) {
        mTxtTitle.setText(getString(R.string.txt_id_photo));
        mTxtTitleRight.setText(getString(R.string.txt_re_upload));
        mTxtTitleRight.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));

        // The placeholder area and the title's right-hand button both open the same picker.
        mLayoutChosePhoto.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View _view) {
                _startChoseImg();
            }
        });
        mLayoutSave.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View _view) {
                // Uploads the cropped file of the first selected item with the application's
                // token. It needs a non-empty list, and _refreshView enables this layout only
                // after a non-empty picker result.
                mAgencyPresenter.uploadFile(IDPhotoActivity.this, buildDialog(R.string.hint_submit, false), LXApplication.getInstance().getToken(), new File(mLocalMediaList.get(0).getCutPath()));
            }
        });
        // The list starts empty and the screen starts with no image: picker area shown, thumbnail
        // and re-upload text hidden, save disabled.
        mLocalMediaList = new ArrayList<>();
        _refreshView(false);
    }

    private void _startChoseImg(){
        // Configured for one image with a camera option, a square crop and no compression, so
        // getCutPath later points at the cropped file. Code 188 must match the check in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .selectionMedia(mLocalMediaList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    private void _refreshView(boolean isHasImg){
        // Switches between two states. For example, true shows the thumbnail and re-upload text,
        // hides the picker area and enables save, and false reverses each of these. INVISIBLE
        // keeps each view's layout space.
        mTxtTitleRight.setVisibility(isHasImg ? View.VISIBLE : View.INVISIBLE);
        mLayoutChosePhoto.setVisibility(isHasImg ? View.INVISIBLE : View.VISIBLE);
        mImgThumb.setVisibility(isHasImg ? View.VISIBLE : View.INVISIBLE);
        mLayoutSave.setEnabled(isHasImg);
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                // Finishing here sets no result, so the caller gets RESULT_CANCELED and no URL.
                finish();
                return;
            case R.id.rl_right:
                // Reopens the picker with the current selection passed in, so the user can replace
                // the image.
                _startChoseImg();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection and preview unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 188) {
            // 图片选择结果回调
            mLocalMediaList =  PictureSelector.obtainMultipleResult(data);
            // Every item's cropped path is loaded into the one thumbnail, so if several came back
            // only the last would stay visible.
            for (LocalMedia media : mLocalMediaList) {
                Log.i("图片-----》", media.getPath());
                Glide.with(this)
                        .load(media.getCutPath())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_place_week_match)
                                .error(R.drawable.ic_place_week_match)
                                .centerCrop())
                        .into(mImgThumb);
            }
            // An empty result falls back to the no-image state, which disables save again.
            _refreshView(!mLocalMediaList.isEmpty());
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onUploadCallback(BaseEntity<UploadEntity> info) {
        // Late callbacks after finishing are ignored. A missing body or blank URL also returns
        // silently and leaves the screen open.
        if (isFinishing())
            return;
        if (info == null)
            return;
        if (info.getData() == null)
            return;

        if (TextUtils.isEmpty(info.getData().getFile_url()))
            return;
        LogUtils.i("----->url-" + info.getData().getFile_url());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the uploaded URL from the result intent under this key.
        bundle.putString("com.lx.competition.params_common", info.getData().getFile_url());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUploadErrorCallback(int errCode) {
        if (isFinishing())
            return;

        // Every error code shows the same file-too-large message, and the activity stays open so
        // the user can pick again.
        showToast(getString(R.string.hint_upload_failed_because_file_too_large));
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

}
