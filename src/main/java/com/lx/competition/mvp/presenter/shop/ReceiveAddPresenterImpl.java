/*
 * Sends the user's address-list and delete-address requests through the model with the
 * application's current token, and hands each outcome to the view. Each subscription is added to
 * mRxManager. Success, a server-reported failure and a thrown error each reach their own view
 * callback; failures are tagged CODE_REQUEST_FAILED and errors CODE_REQUEST_ERROR.
 */
package com.lx.competition.mvp.presenter.shop;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.shop.ReceiveAddContract;

public class ReceiveAddPresenterImpl extends ReceiveAddContract.Presenter {

    @Override
    public void queryAddressList(Context context) {
        // The token is read when the call is made, so each request uses whatever token the
        // application holds at that moment. No progress dialog is passed here, unlike
        // deleteAddress.
        mRxManager.add(mModelMeta.queryAddressList(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<AddressListEntity>>io_main())
                .subscribeWith(new LxBaseSubscriber<AddressListEntity>(context, true) {

                    @Override
                    public void _handleSuccess(BaseEntity<AddressListEntity> baseEntity) {
                        // Only the unwrapped data goes to the view, not the whole BaseEntity.
                        mViewMeta.onAddressListCallback(baseEntity.getData());
                    }

                    @Override
                    public void _handleFailure(BaseEntity<AddressListEntity> baseEntity) {
                        mViewMeta.onAddressListErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        // The base error handling runs first. The view then gets a null entity, so
                        // it can tell this case from a failure only by the code.
                        mViewMeta.onAddressListErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }

    @Override
    public void deleteAddress(Context context, MaterialDialog dialog, int id) {
        mRxManager.add(mModelMeta.deleteAddress(id, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, dialog) {

                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        mViewMeta.onDeleteAddressCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        mViewMeta.onDeleteAddressErrorCallback(baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException throwable) {
                        super._handleError(throwable);
                        mViewMeta.onDeleteAddressErrorCallback(null, CODE_REQUEST_ERROR);
                    }
                })
        );
    }
}
