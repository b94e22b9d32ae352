package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyAreaPickerCallback;
import com.lx.competition.callback.IProxyDefaultAreaCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.mvp.contract.shop.AddAddressContract;
import com.lx.competition.mvp.model.shop.AddAddressModelImpl;
import com.lx.competition.mvp.presenter.shop.AddAddressPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.dialog.DefaultAreaDialog;
import com.lx.competition.widget.picker.AreaPickerView;
import com.umeng.analytics.MobclickAgent;

/**
 * 新增/编辑收货地址：带地址id启动时先查询该地址再修改，否则新增。
 * 保存前询问是否设为默认收货地址。
 */
@LxStatus("新增收货地址.")
public class AddAddressActivity extends BaseLXActivity<AddAddressPresenterImpl, AddAddressModelImpl> implements AddAddressContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.et_receiver_name)
    EditText mEtReceiverName;

    @BindView(R.id.et_receiver_contact)
    EditText mEtReceiverContact;

    @BindView(R.id.et_location)
    EditText mEtLocation;

    @BindView(R.id.txt_location)
    TextView mTxtLocation;

    @BindView(R.id.et_detail_location)
    EditText mEtDetailLocation;

    @BindView(R.id.rl_save)
    RelativeLayout mRlSave;

    private AreaPickerView mAreaPickerView;

    private DefaultAreaDialog mDefaultAreaDialog;

    //编辑的地址id，新增时为0
    private int mAddressId = 0;

    private String mProvince;

    private String mCity;

    private String mArea;

    /**
     * 新增收货地址
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 编辑收货地址
     *
     * @param addressId 地址id
     */
    public static void _start(Context context, int addressId) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.address_id", addressId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentData) {
        if (intentData != null) {
            mAddressId = intentData.getInt("com.lx.competition.app.address_id");
        }
        mTxtTitle.setText(getString(mAddressId > 0 ? R.string.txt_update_address : R.string.txt_add_address));
        mAreaPickerView = new AreaPickerView(this);
        mAreaPickerView.setIProxyAreaPickerCallback(new IProxyAreaPickerCallback() {
            @Override
            public void onAreaPickerCallback(View callbackView, String item) {
                mProvince = mAreaPickerView.getProvinceName();
                mCity = mAreaPickerView.getCityName();
                mArea = mAreaPickerView.getAreaName();
                mEtLocation.setText(item);
            }
        });
        mDefaultAreaDialog = new DefaultAreaDialog(this).setIProxyAreaPickerCallback(new IProxyDefaultAreaCallback() {
            @Override
            public void onAgree(View pickView) {
                _save(1);
            }

            @Override
            public void onReject(View pickView) {
                _save(0);
            }
        });
        if (mAddressId > 0) {
            mAgencyPresenter.queryAddressInfo(this, buildDialog(getString(R.string.hint_get_address), false), mAddressId);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_save, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_location:
                LXUtils.closeInput(this);
                if (mAreaPickerView.isShowing()) return;
                mAreaPickerView.show();
                break;
            case R.id.rl_save:
                if (TextUtils.isEmpty(mEtReceiverName.getText().toString().trim())) {
                    showToast(getString(R.string.hint_input_receiver_name));
                    return;
                }
                if (!LXUtils.isPhone(mEtReceiverContact.getText().toString().trim())) {
                    showToast(getString(R.string.hint_input_receiver_contact));
                    return;
                }
                if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
                    showToast(getString(R.string.hint_chose_location));
                    return;
                }
                if (TextUtils.isEmpty(mEtDetailLocation.getText().toString().trim())) {
                    showToast(getString(R.string.hint_input_detail_location));
                    return;
                }
                if (mDefaultAreaDialog.isShowing()) return;
                mDefaultAreaDialog.show();
                break;
        }
    }

    /**
     * 提交地址
     *
     * @param defaultFlag 1 设为默认地址
     */
    private void _save(int defaultFlag) {
        String userName = mEtReceiverName.getText().toString().trim();
        String mobile = mEtReceiverContact.getText().toString().trim();
        String detail = mEtDetailLocation.getText().toString().trim();
        String area = mArea == null ? "" : mArea;
        if (mAddressId > 0) {
            mAgencyPresenter.updateAddressInfo(this, buildDialog(getString(R.string.hint_submit), false), mAddressId,
                    userName, mobile, mProvince, mCity, area, detail, defaultFlag);
        } else {
            mAgencyPresenter.doAddAddress(this, buildDialog(getString(R.string.hint_submit), false),
                    userName, mobile, mProvince, mCity, area, detail, defaultFlag);
        }
    }

    @Override
    public void onAddressInfoCallback(BaseEntity<AddressInfoEntity> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null || baseEntity.getData() == null) return;
        AddressInfoEntity entity = baseEntity.getData();
        mProvince = entity.getProvince();
        mCity = entity.getCity();
        mArea = entity.getArea();
        mEtReceiverName.setText(entity.getUser_name());
        mEtReceiverContact.setText(entity.getMobile());
        mEtLocation.setText(mProvince + mCity + (mArea == null ? "" : mArea));
        mEtDetailLocation.setText(entity.getDetail_addr());
    }

    @Override
    public void onAddressInfoErrorCallback(BaseEntity<AddressInfoEntity> baseEntity, int errorCode) {
        if (isFinishing()) return;
        showToast(getString(R.string.hint_get_address_info_failed));
        finish();
    }

    @Override
    public void onAddAddressCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity != null && !TextUtils.isEmpty(baseEntity.getData())) {
            showToast(baseEntity.getData());
        }
        finish();
    }

    @Override
    public void onAddAddressErrorCallback(BaseEntity<String> baseEntity, int errorCode) {
        if (isFinishing()) return;
        if (baseEntity == null || TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onUpdateAddInfoCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity != null && !TextUtils.isEmpty(baseEntity.getData())) {
            showToast(baseEntity.getData());
        }
        finish();
    }

    @Override
    public void onUpdateAddErrorInfoCallback(BaseEntity<String> baseEntity, int errorCode) {
        if (isFinishing()) return;
        if (baseEntity == null || TextUtils.isEmpty(baseEntity.getData())) return;
        showToast(baseEntity.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void onPreExecute() {
    }
}
