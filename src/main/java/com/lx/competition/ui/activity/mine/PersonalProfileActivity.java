/*
 * Shows and edits the signed-in user's profile: avatar, names, gender, location, ID document, QQ
 * number, campus, student card, phone and game nicknames. onInitialized wires the form and calls
 * refreshInfo, and the presenter answers through the ProfileContract.View callbacks below.
 * onUserInfoCallback fills the form through initUserInfo and hands the entity to the presenter to
 * store. The save button validates the form and calls doSaveUserInfo. A successful save re-fetches
 * the profile through _reloadUserInfo, and onUserInfoSaveComplete returns RESULT_OK and closes the
 * screen. The avatar, student card and game nicknames come back from other screens through
 * onActivityResult and are kept in the shared fields until the next save.
 */
package com.lx.competition.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IPickerCommonCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.Certificate;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.ProfileContract;
import com.lx.competition.mvp.model.mine.ProfileModelImpl;
import com.lx.competition.mvp.presenter.mine.ProfilePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.game.GameNameInputActivity;
import com.lx.competition.ui.adapter.mine.GameNickNameAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.XRadioGroup;
import com.lx.competition.widget.picker.CertifyPickerView;
import com.lx.competition.widget.picker.CountryPickerView;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalProfileActivity extends BaseLXActivity<ProfilePresenterImpl,
        ProfileModelImpl> implements ProfileContract.View {
    /**
     * The two request codes must stay distinct from the code the avatar picker is started with,
     * because onActivityResult chooses its branch by requestCode alone.
     */
    public static final int Request_Code_Student_Card=1;
    public static final int Request_Code_Game_Nick_Name=2;
    //图片集
    private List<LocalMedia> mLocalMediaList;
    /**
     * Owns the game and nickname rows; its getDataList() is sent with every save and passed to
     * GameNameInputActivity so that screen sees the current rows.
     */
    private GameNickNameAdapter mNameAdapter;
    //游戏与昵称
    private HashMap<Integer,String> mNickNameMap;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.img_user_head)
    RoundedImageView mImgUserHead;
    /**
     * Holds the avatar URL as text so the empty-field validator and the save check can test
     * whether an avatar exists.
     */
    @BindView(R.id.et_head_image)
    EditText mEtHeadImage;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.radio_group_sexy)
    XRadioGroup mRadioGroupSexy;
    @BindView(R.id.radio_boy)
    RadioButton mRadioBoy;
    @BindView(R.id.ll_radio_boy)
    LinearLayout mLlRadioBoy;
    @BindView(R.id.radio_girl)
    RadioButton mRadioGirl;
    @BindView(R.id.ll_radio_girl)
    LinearLayout mLlRadioGirl;
    /**
     * Mirrors the gender radio choice as text; the radio listener and initUserInfo write it so the
     * empty validator can tell whether a gender is set.
     */
    @BindView(R.id.et_sexy)
    EditText mEtSexy;
    @BindView(R.id.txt_location)
    TextView mTxtLocation;
    @BindView(R.id.txt_verify_type)
    TextView mTxtVerifyType;
    @BindView(R.id.et_certify_code)
    EditText mEtCertifyCode;
    @BindView(R.id.et_card_logo)
    ImageView mEtCardLogo;
    @BindView(R.id.et_card_thumb)
    ImageView mEtCardThumb;
    @BindView(R.id.et_qq_number)
    EditText mEtQqNumber;
    @BindView(R.id.et_place_college)
    EditText mEtPlaceCollege;
    @BindView(R.id.list_game_nick_name)
    RecyclerView mListGameNickName;
    @BindView(R.id.txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.txt_personal_sign)
    TextView mTxtPersonalSign;
    @BindView(R.id.et_personal_sign)
    EditText mEtPersonalSign;
    @BindView(R.id.rl_save)
    ScaleLayout mRlSave;
    //保存内容输入
    private EditTextValidator mEditTextValidator;
    /**
     * Created lazily on the first tap of the location row and reused afterwards; it stays null
     * until then.
     */
    private CountryPickerView mCountryPickerView;
    private CertifyPickerView mCertifyPickerView;
    //所在地,证件类型
    private int mCountryId=-1,mCertifyType=-1;
    //头像的文件地址
    private String mHeadImg;
    //存储学生证地址
    private String mStudentCard;
    /**
     * Null until the first profile load succeeds; the _get helpers and onReload check for null
     * before reading it.
     */
    private UserInfoEntity mUserInfoEntity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_personal_profile));
        // Kept as the picker's pre-selection, so reopening the avatar picker shows the previous
        // choice.
        mLocalMediaList=new ArrayList<>();
        mNickNameMap=new HashMap<>();
        //绑定验证
        mEditTextValidator=new EditTextValidator(this)
                .add(new ValidationModel(mEtHeadImage,new EmptyValidation()))
                .add(new ValidationModel(mEtNickName,new EmptyValidation()))
                .add(new ValidationModel(mEtSexy,new EmptyValidation()))
                .add(new ValidationModel(mEtQqNumber,new EmptyValidation()))
                .add(new ValidationModel(mEtPhoneNumber,new EmptyValidation()))
                .execute();
        // Keeps mEtSexy in step with the radio buttons; an id matching neither case leaves the
        // text unchanged.
        mRadioGroupSexy.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio_boy:
                        mEtSexy.setText(getString(R.string.txt_boy));
                        break;
                    case R.id.radio_girl:
                        mEtSexy.setText(getString(R.string.txt_girl));
                        break;
                }
            }
        });
        // The save handler runs four explicit checks in order, so the first empty field gets its
        // own toast, before the shared validator runs.
        mRlSave.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @SuppressLint("ResourceType")
            @Override
            public void onLayoutClickListener(View view) {
                //保存信息
                if (TextUtils.isEmpty(mEtHeadImage.getText().toString().trim())){
                    showToast(getString(R.string.hint_header_avatar_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtNickName.getText().toString().trim())){
                    showToast(getString(R.string.hint_nick_name_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtSexy.getText().toString().trim())){
                    showToast(getString(R.string.hint_sexy_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtQqNumber.getText().toString().trim())){
                    showToast(getString(R.string.hint_qq_number_not_empty));
                    return;
                }
                // The validator also covers the phone field, which has no toast of its own above,
                // so an empty phone stops the save here.
                if (!mEditTextValidator.validate())
                    return;
                // Gender is taken from the checked radio id, not from mEtSexy: any state other
                // than boy being checked sends the girl string. The country and certificate ids
                // are sent as strings, and mStudentCard is "" when no card image is set.
                mAgencyPresenter.doSaveUserInfo(PersonalProfileActivity.this,
                        buildDialog(R.string.txt_submit,false),
                        mHeadImg,
                        mEtName.getText().toString().trim(),
                        mEtNickName.getText().toString().trim(),
                        (mRadioGroupSexy.getCheckedRadioButtonId()==R.id.radio_boy)?getString(R.string.txt_boy):getString(R.string.txt_girl),
                        String.valueOf(mCountryId),
                        String.valueOf(mCertifyType),
                        mEtCertifyCode.getText().toString().trim(),
                        mEtQqNumber.getText().toString().trim(),
                        mEtPhoneNumber.getText().toString().trim(),
                        mEtPlaceCollege.getText().toString().trim(),
                        mStudentCard,
                        mNameAdapter.getDataList());
            }
        });
        //初始化数据
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // The nickname rows scroll horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListGameNickName.setLayoutManager(linearLayoutManager);
        mNameAdapter=new GameNickNameAdapter(this);
        mListGameNickName.setAdapter(mNameAdapter);
        // The adapter reports a tap on a game row or a tap on its reload control here.
        mNameAdapter.setIProxyNickNameListener(new GameNickNameAdapter.IProxyNickNameListener() {
            @Override
            public void onCreateNickName(View view, String gameAlias, String gameId,String gameName, String gameIcon,String nickName) {
                //进入到入驻页面
                GameNameInputActivity._start(PersonalProfileActivity.this,
                        gameAlias,
                        gameId,
                        gameName,
                        TextUtils.isEmpty(gameIcon)
                                ?
                                ""
                                :
                                gameIcon,
                        nickName,
                        _getQQNumber(),
                        _getCampus(),
                        _getCampusImg(),
                        Request_Code_Game_Nick_Name,
                        mNameAdapter.getDataList());
            }

            @Override
            public void onReload(View view) {
                // With no profile loaded yet, reload the whole profile. Otherwise rebuild the rows
                // from the cached game_list, using an empty list when the map or list is missing,
                // so the adapter can recover from its error state.
                if (mUserInfoEntity==null){
                    //重新获取
                    refreshInfo();
                    return;
                }
                if (mUserInfoEntity.getMap()!=null
                        && mUserInfoEntity.getMap().getGame_list()!=null
                        && !mUserInfoEntity.getMap().getGame_list().isEmpty()){
                    _loadNickNameList(mUserInfoEntity.getMap().getGame_list());
                }else{
                    _loadNickNameList(new ArrayList<UserInfoEntity.MapBean.GameListBean>());
                }
            }
        });
        refreshInfo();
    }

    /**
     * Each helper returns "" for a null entity, a null map or an empty value, so the launched
     * screen never receives null for these fields.
     */
    private String _getQQNumber(){
        return mUserInfoEntity==null?
                "":
                mUserInfoEntity.getMap()==null?
                        "":
                        !TextUtils.isEmpty(mUserInfoEntity.getMap().getQQ())?
                                mUserInfoEntity.getMap().getQQ():
                                "";
    }

    private String _getCampus(){
        return mUserInfoEntity==null?
                "":
                mUserInfoEntity.getMap()==null?
                        "":
                        !TextUtils.isEmpty(mUserInfoEntity.getMap().getCampus())?
                                mUserInfoEntity.getMap().getCampus():
                                "";
    }

    private String _getCampusImg(){
        return mUserInfoEntity==null?
                "":
                mUserInfoEntity.getMap()==null?
                        "":
                        !TextUtils.isEmpty(mUserInfoEntity.getMap().getCampus_img())?
                                mUserInfoEntity.getMap().getCampus_img():
                                "";
    }

    //显示国家
    private void showCountryPickerView(){
        // The empty branch means an existing picker is reused as is; only the first call builds it
        // and attaches the callbacks.
        if (mCountryPickerView!=null){

        }else{
            mCountryPickerView=new CountryPickerView(this);
            mCountryPickerView.setCancelable(true);
            mCountryPickerView.setCountryIPickerCommonCallback(new IPickerCommonCallback<CountryEntity>() {
                @Override
                public void onPickerCommonCallback(CountryEntity data,View view) {
                    // The chosen id is kept for the save request, and only the Chinese name is
                    // shown.
                    mCountryId=data.getCountryId();
                    //刷新数据
                    mTxtLocation.setText(data.getNameChinese());
                }

                @Override
                public void onListRefreshCallback(View view) {
                    // The picker asks for its data here; the result arrives in
                    // onCountryListCallback or onCountryListErrorCallback.
                    _loadCountryList();
                }
            });
        }
        // Avoids calling show() on a picker that is already visible.
        if (mCountryPickerView.isShowing()){

        }else{
            mCountryPickerView.show();
        }
    }

    //展示证件
    private void showCertifyPickerView(){
        // Same lazy-create-and-reuse pattern as the country picker; this list is never asked to
        // refresh.
        if (mCertifyPickerView!=null){

        }else{
            mCertifyPickerView=new CertifyPickerView(this);
            mCertifyPickerView.setCancelable(true);
            mCertifyPickerView.setCountryIPickerCommonCallback(new IPickerCommonCallback<Certificate>() {
                @Override
                public void onPickerCommonCallback(Certificate data,View view) {
                    // The certificate id becomes mCertifyType, which is sent on save.
                    mCertifyType=data.getId();
                    mTxtVerifyType.setText(data.getName());
                }

                @Override
                public void onListRefreshCallback(View view) {
                    //无需刷新
                }
            });
        }
        if (mCertifyPickerView.isShowing()){

        }else{
            mCertifyPickerView.show();
        }
    }

    //刷新页面
    private void refreshInfo(){
        // The first load; the reply arrives in onUserInfoCallback or onUserInfoFailed.
        mAgencyPresenter.getPersonalInfo(this,buildDialog(R.string.hint_get_personal_info,false));
    }

    //加载国家列表
    private void _loadCountryList(){
        mAgencyPresenter.queryCountryList(this);
    }

    //重新获取用户信息
    public void _reloadUserInfo(){
        // The reload after a successful save; the reply arrives in onUserInfoReGetCallback or
        // onUserInfoReGetFailed, which take different follow-up steps from the first load.
        mAgencyPresenter.reGetPersonalInfo(this,buildDialog(R.string.hint_get_personal_info,false));
    }

    //加载列表
    public void _loadNickNameList(List<UserInfoEntity.MapBean.GameListBean> data){
        // The game list from the profile is handed to the presenter, which answers through
        // onMatchTabListCallback or onMatchTabListError.
        mAgencyPresenter.queryMatchTabList(this,data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, the profile is fetched again so the
        // form matches the server.
        refreshInfo();
    }

    //初始化用户信息
    private void initUserInfo(UserInfoEntity entity){
        // Caches the entity so later reads (nickname launch, onReload) use the newest profile.
        mUserInfoEntity=entity;
        //刷新信息
        mHeadImg=entity.getAvatar();
        mEtHeadImage.setText(entity.getAvatar());
        Glide.with(this).load(entity.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_mine_edit_user)
                        .error(R.drawable.ic_mine_edit_user)
                        .centerCrop())
                .into(mImgUserHead);
        mEtName.setText(entity.getPersonalName());
        // Puts the cursor after the trimmed name; for a name "Alex" the selection is 4, and for an
        // empty name it is 0.
        mEtName.setSelection(TextUtils.isEmpty(mEtName.getText().toString().trim())?0:mEtName.getText().toString().trim().length());
        mEtNickName.setText(entity.getNickName());
        mEtSexy.setText(entity.getGender());
        // An empty gender clears both buttons. The girl string is matched case-insensitively, and
        // any other non-empty value checks boy.
        if (TextUtils.isEmpty(entity.getGender())){
            mRadioBoy.setChecked(false);
            mRadioGirl.setChecked(false);
        }else{
            if (entity.getGender().equalsIgnoreCase(getString(R.string.txt_girl))){
                mRadioGirl.setChecked(true);
                mRadioBoy.setChecked(false);
            }else {
                mRadioGirl.setChecked(false);
                mRadioBoy.setChecked(true);
            }
        }

        mCountryId=entity.getCountryId();
        mTxtLocation.setText(entity.getCountryName());

        mCertifyType=entity.getCardType();
        // The label is blank when there is no card number. Otherwise card type 0 shows the ID
        // label and every other type shows the other-document label, while mCertifyType keeps the
        // raw type either way.
        mTxtVerifyType.setText(TextUtils.isEmpty(entity.getCardNo())?"":entity.getCardType()==0?getString(R.string.txt_id):getString(R.string.txt_other_verify));
        mEtCertifyCode.setText(TextUtils.isEmpty(entity.getCardNo())?"":entity.getCardNo());

        // Without the extra map, the QQ, campus and game list are not loaded at all, and the
        // student card display is reset.
        if (entity.getMap()!=null){
            if (!TextUtils.isEmpty(entity.getMap().getQQ()))
                mEtQqNumber.setText(entity.getMap().getQQ());
            if (!TextUtils.isEmpty(entity.getMap().getCampus()))
                mEtPlaceCollege.setText(entity.getMap().getCampus());
            // An empty campus image resets the card display and sets mStudentCard to "".
            if (TextUtils.isEmpty(entity.getMap().getCampus_img()))
                refreshStudentCardImg(false,null);
            else
                refreshStudentCardImg(true,entity.getMap().getCampus_img());

            //加载游戏与昵称
            _loadNickNameList(entity.getMap().getGame_list());
        }else{
            refreshStudentCardImg(false,null);
        }

        // The phone number goes both to the editable field (checked by the validator and sent on
        // save) and to the read-only label.
        mEtPhoneNumber.setText(entity.getMobile());
        mTxtPhoneNumber.setText(entity.getMobile());
    }


    //刷新学生证
    private void refreshStudentCardImg(boolean isUpdate, String url){
        // Switches between the add-card logo and the loaded thumbnail. INVISIBLE rather than GONE
        // keeps both views' space, so the row does not change size.
        if (isUpdate){
            LogUtils.i("the student url-->"+url);
            //有可能为空
            mStudentCard=url;
            mEtCardLogo.setVisibility(View.INVISIBLE);
            mEtCardThumb.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_logo)
                            .error(R.drawable.ic_place_logo)
                            .centerCrop())
                    .into(mEtCardThumb);
        }else{
            // Clearing the card sets mStudentCard to "" rather than null, so the save request
            // always gets a string.
            mStudentCard="";
            mEtCardLogo.setVisibility(View.VISIBLE);
            mEtCardThumb.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * The location and document-type rows close the soft keyboard before opening their pickers, so
     * the keyboard does not cover the picker.
     */
    @OnClick({R.id.ll_location, R.id.ll_verify_type, R.id.rl_back, R.id.rl_header,R.id.rl_student_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                LXUtils.closeInput(this);
                showCountryPickerView();
                break;
            case R.id.ll_verify_type:
                LXUtils.closeInput(this);
                showCertifyPickerView();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_header:
                // Opens a single-image gallery with camera and a square crop. The cropped file is
                // uploaded in onActivityResult, and the current selection is passed back in as the
                // pre-selection.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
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
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .selectionMedia(mLocalMediaList)
                        .minimumCompressSize(100)
                        .forResult(188);
                break;
            case R.id.rl_student_card:
                // IDPhotoActivity returns the card image path in its result extras, handled under
                // Request_Code_Student_Card.
                IDPhotoActivity._start(this,Request_Code_Student_Card);
                break;
        }
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> data) {
        // Presenter callbacks can arrive after the user has left, so every callback returns early
        // once the activity is finishing.
        if (isFinishing())
            return;
        //刷新列表
        mNameAdapter._refresh(data);
    }

    @Override
    public void onMatchTabListError() {
        if (isFinishing())
            return;
        //刷新列表
        mNameAdapter.toggle(GameNickNameAdapter.Status.ERROR);
    }

    @Override
    public void onUserInfoCallback(UserInfoEntity entity) {
        // Fills the form first, then stamps the entity with the current user id from the
        // application before handing it to the presenter to store.
        if (isFinishing())
            return;
        initUserInfo(entity);
        //存储用户个人信息
        entity.setId(LXApplication.getInstance().getUserEntity().getUserId());
        mAgencyPresenter.saveUserInfo(entity);
    }

    @Override
    public void onUserInfoFailed() {
        if (isFinishing())
            return;
        //任务弹窗
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which){
                            case POSITIVE:
                                dialog.dismiss();
                                refreshInfo();
                                break;
                            case NEGATIVE:
                                break;
                        }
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
    public void onUploadCallback(BaseEntity<UploadEntity> data) {
        // On upload success the remote URL replaces the local crop preview. It is written to
        // mEtHeadImage for validation and to mHeadImg, which the save sends.
        if (isFinishing())
            return;
        //上传头像
        Glide.with(this).load(data.getData().getFile_url())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_click_upload)
                        .error(R.drawable.ic_click_upload)
                        .centerCrop())
                .into(mImgUserHead);
        mEtHeadImage.setText(data.getData().getFile_url());
        mHeadImg=data.getData().getFile_url();
    }

    @Override
    public void onUploadErrorCallback(int error) {
        // On upload failure the avatar reverts to the one held by the application's cached user,
        // in the view, the text field and mHeadImg, so a failed image is never saved.
        if (isFinishing())
            return;
        //上传头像失败
        Glide.with(this).load(LXApplication.getInstance().getUserEntity().getUser().getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_click_upload)
                        .error(R.drawable.ic_click_upload)
                        .centerCrop())
                .into(mImgUserHead);
        mEtHeadImage.setText(LXApplication.getInstance().getUserEntity().getUser().getAvatar());
        mHeadImg=LXApplication.getInstance().getUserEntity().getUser().getAvatar();
    }

    @Override
    public void onCountryListCallback(List<CountryEntity> data) {
        if (isFinishing())
            return;
        //显示国家数据源
        mCountryPickerView.refresh(data);
    }

    @Override
    public void onCountryListErrorCallback(int error) {
        if (isFinishing())
            return;
        // A positive error code shows the picker's failure view; zero or a negative code shows its
        // network-error view.
        if (error>0){
            mCountryPickerView.showFailed();
        }else{
            mCountryPickerView.showNetError();
        }
    }

    @Override
    public void onSaveUserCallback(BaseEntity<String> entity) {
        if (isFinishing())
            return;
        // The response code is compared as a string with ApiAlias.SUCCESS. On success a toast is
        // shown and the profile is re-fetched. On failure the data field is shown as the message,
        // or nothing is shown if it is null.
        if (entity.getCode().equalsIgnoreCase(String.valueOf(ApiAlias.SUCCESS))){
            toast(getString(R.string.hint_user_info_update_success));
            //重新获取用户信息
            _reloadUserInfo();
        }else{
            if (entity.getData()==null)
                return;
            showToast(entity.getData());
        }
    }

    @Override
    public void onUserInfoReGetCallback(UserInfoEntity entity) {
        if (isFinishing())
            return;
        // Same steps as onUserInfoCallback, but the entity goes to reSaveUserInfo, the step that
        // follows a successful save.
        initUserInfo(entity);
        //存储用户个人信息
        entity.setId(LXApplication.getInstance().getUserEntity().getUserId());
        mAgencyPresenter.reSaveUserInfo(entity);
    }

    @Override
    public void onUserInfoReGetFailed() {
        if (isFinishing())
            return;
        //任务弹窗
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which){
                            case POSITIVE:
                                dialog.dismiss();
                                _reloadUserInfo();
                                break;
                            case NEGATIVE:
                                break;
                        }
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
    public void onUserInfoSaveComplete() {
        if (isFinishing())
            return;
        //修改用户信息成功
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored for all three request types.
        if (resultCode!=RESULT_OK)
            return;
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                //获取图片信息
                List<LocalMedia> shopCertificatePhotoTemp = PictureSelector.obtainMultipleResult(data);
                // The new selection replaces the old one so the next picker opens with it
                // selected. Each item's cropped image is previewed, and the first item's cropped
                // file is then uploaded with the app token.
                mLocalMediaList = shopCertificatePhotoTemp;
                //展示本地
                for (LocalMedia media:shopCertificatePhotoTemp){
                    //展示图片
                    Log.i("图片-----》", media.getPath());
                    //加载图片
                    Glide.with(this).load(media.getCutPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_click_upload)
                                    .error(R.drawable.ic_click_upload)
                                    .centerCrop())
                            .into(mImgUserHead);
                }
                //上传图片
                mAgencyPresenter.uploadFile(this,buildDialog(R.string.hint_submit,false),
                        LXApplication.getInstance().getToken(),
                        new File(mLocalMediaList.get(0).getCutPath()));
                break;
            case Request_Code_Student_Card:
                // With no result intent the method returns, and with no extras it breaks out of
                // the switch; both leave the card unchanged.
                if (data==null)
                    return;
                if (data.getExtras()==null)
                    break;
                //学生证路径
                String studentCard=data.getExtras().getString("com.lx.competition.params_common");
                if (TextUtils.isEmpty(studentCard))
                    return;
                //刷新学生证
                refreshStudentCardImg(true,studentCard);
                break;
            case Request_Code_Game_Nick_Name:
                if (data==null)
                    return;
                if (data.getExtras()==null)
                    break;
                //游戏id
                String gameId=data.getExtras().getString("com.lx.competition.app.game_id");
                //游戏昵称
                String gameNickName=data.getExtras().getString("com.lx.competition.game_nick_name");
                //进行更新
                if (TextUtils.isEmpty(gameId))
                    return;
                if (TextUtils.isEmpty(gameNickName))
                    return;
                LogUtils.i("The game id-->"+gameId+"->game nick name->"+gameNickName);
                //更新游戏昵称
                mNameAdapter._refresh(gameId,gameNickName);
                break;
        }
    }

    //事件监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回事件
        switch (keyCode){
            // Back first dismisses whichever picker is open and consumes the key. Only when no
            // picker is showing does it fall through to the default handling, which closes the
            // screen.
            case KeyEvent.KEYCODE_BACK:
                //判断所在地输入框是否在展示状态
                if (mCountryPickerView!=null && mCountryPickerView.isShowing()){
                    mCountryPickerView.dismiss();
                    return  true;
                }
                //判断证件输入
                if (mCertifyPickerView!=null && mCertifyPickerView.isShowing()){
                    mCertifyPickerView.dismiss();
                    return  true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Left empty: the presenter calls it before requests, and this screen does nothing at that
     * point.
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // Class_Name.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
