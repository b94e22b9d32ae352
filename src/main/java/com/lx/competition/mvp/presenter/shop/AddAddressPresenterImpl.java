/*
 * Sends the shop's address requests: creating a delivery address, fetching one by id, and updating
 * one by id. Each method reads the current token from LXApplication when it is called and passes
 * it with the form fields to the model. It then applies the io_main transformer and subscribes
 * with a progress subscriber that is given the caller's dialog. Replies go to separate success and
 * error view callbacks, with CODE_REQUEST_FAILED for failure replies and CODE_REQUEST_ERROR for
 * stream errors.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.AddAddressContract;

public class AddAddressPresenterImpl extends AddAddressContract.Presenter {
    /**
     * 添加收获地址
     *
     * @param context       上下文对象
     * @param dialog        dialog，用于关闭
     * @param userName      收获人
     * @param mobilePhone   联系方式
     * @param province      所在省份
     * @param city          所在城市
     * @param area          所在区县
     * @param detailAddress 详细地址
     * @param defaultFlag   默认地址标记
     */
    @Override
    public void doAddAddress(
            Context context,
            MaterialDialog dialog,
            String userName,
            String mobilePhone,
            String province,
            String city,
            String area,
            String detailAddress,
            final int defaultFlag) {
        // The token is read when the request is built, so a change of login after this call does
        // not alter the request. The arguments are positional, so their order must follow the
        // model's addAddress parameters.
        mRxManager.add(mModelMeta
                .addAddress(
                        LXApplication.getInstance().getToken(),
                        userName,
                        mobilePhone,
                        province,
                        city,
                        area,
                        detailAddress,
                        defaultFlag
                )
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> entity) {
                        mViewMeta.onAddAddressCallback(entity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> entity) {
                        // Failure replies pass their entity along with CODE_REQUEST_FAILED, so the
                        // view can tell a failure reply from a stream error.
                        mViewMeta.onAddAddressErrorCallback(entity, CODE_REQUEST_FAILED);
                    }
                }));
    }

    /**
     * 查询用户收获地址
     *
     * @param dialog dialog，用于网络请求提示
     * @param id     地址的id
     */
    @Override
    public void queryAddressInfo(Context context, MaterialDialog dialog, int id) {
        // Here the id precedes the token, as in updateAddressInfo, while addAddress takes the
        // token first.
        mRxManager.add(mModelMeta
                .queryAddressInfo(
                        id,
                        LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<AddressInfoEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<AddressInfoEntity>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<AddressInfoEntity> entity) {
                        mViewMeta.onAddressInfoCallback(entity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<AddressInfoEntity> entity) {
                        mViewMeta.onAddressInfoErrorCallback(entity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // After the base handling, the view gets a null entity with
                        // CODE_REQUEST_ERROR; this is the only path in the class that passes null
                        // to an error callback.
                        super._handleError(e);
                        mViewMeta.onAddressInfoErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                }));
    }

    /**
     * 修改用户的收货地址信息
     *
     * @param dialog        dialog，用于网络请求提示
     * @param id            地址的id
     * @param userName      收获人
     * @param mobile        联系方式
     * @param province      所在省份
     * @param city          所在城市
     * @param area          所在区县
     * @param detailAddress 详细地址
     * @param defaultFlag   默认地址标记
     */
    @Override
    public void updateAddressInfo(
            Context context,
            MaterialDialog dialog,
            int id,
            String userName,
            String mobile,
            String province,
            String city,
            String area,
            String detailAddress,
            final int defaultFlag) {
        // Follows the same shape as doAddAddress, with the address id added before the token.
        // Success and failure go to the update callbacks. As in doAddAddress, there is no
        // _handleError override, so stream errors reach the view only through the base subscriber.
        mRxManager.add(mModelMeta
                .updateAddressInfo(
                        id,
                        LXApplication.getInstance().getToken(),
                        userName,
                        mobile,
                        province,
                        city,
                        area,
                        detailAddress,
                        defaultFlag
                )
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> entity) {
                        mViewMeta.onUpdateAddInfoCallback(entity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> entity) {
                        mViewMeta.onUpdateAddErrorInfoCallback(entity, CODE_REQUEST_FAILED);
                    }
                }));
    }
}
