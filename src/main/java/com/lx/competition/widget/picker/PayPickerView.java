/*
 * Shows a dialog listing payment platforms built from parallel constant arrays, lets the user pick
 * one, and reports the choice through a callback. The constructor inflates the layout into the
 * base container, fills the list from createData, and keeps the ensure button disabled until the
 * adapter reports a selected position of zero or more. Cancel and ensure both dismiss the dialog
 * first. Ensure then looks up the entity at the selected position, stores it for getPayId and
 * passes it to the callback, so nothing is reported unless a callback was set beforehand.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyShopPayChoseCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.common.Constant;
import com.lx.competition.entity.shop.PayEntity;
import com.lx.competition.ui.adapter.shop.ShopPayChoseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description：支付选择弹窗
 */
public class PayPickerView extends BasePickerView {

    private RecyclerView mRecyclerView;
    private List<PayEntity> mPayList;
    private ShopPayChoseAdapter mPayChoseAdapter;

    private RelativeLayout mLayoutCancel;
    private RelativeLayout mLayoutEnsure;
    private TextView mTxtEnsure;

    /**
     * Last confirmed entity; it stays null until an ensure click finds a valid selection, so
     * getPayId returns -1 before that.
     */
    private PayEntity mPayEntity;

    private IProxyShopPayChoseCallback mIProxyShopPayChoseCallback;

    public PayPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_pay_picker_view, contentContainer);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mLayoutCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        mLayoutEnsure = (RelativeLayout) findViewById(R.id.rl_ensure);
        mTxtEnsure = (TextView) findViewById(R.id.txt_ensure);

        // Starts disabled so ensure cannot be pressed before any item is chosen.
        changeStatus(false);


        //数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mPayList = new ArrayList<>();
        // Kept as a field so the ensure handler indexes the same list the adapter displays.
        mPayList.addAll(createData());
        mPayChoseAdapter = new ShopPayChoseAdapter(mPayList, context);
        mRecyclerView.setAdapter(mPayChoseAdapter);
        mPayChoseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Re-reads the selection after every item click; a negative position such as -1
                // disables ensure again.
                changeStatus(mPayChoseAdapter.getSelectedPosition() >= 0);
            }
        });


        //取消
        mLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mIProxyShopPayChoseCallback == null) return;
                mIProxyShopPayChoseCallback.onCancel(v);
            }
        });

        //确定
        mLayoutEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the null checks, so the dialog closes even when there is no
                // callback or no valid selection.
                dismiss();
                if (mIProxyShopPayChoseCallback == null) return;

                int selectedPosition = mPayChoseAdapter.getSelectedPosition();
                // Negative or out-of-range positions report nothing and leave mPayEntity at its
                // previous value.
                if (selectedPosition < 0) return;
                if (selectedPosition >= mPayList.size()) return;
                mPayEntity = mPayList.get(selectedPosition);
                mIProxyShopPayChoseCallback.onPayEnsureCallback(v, mPayEntity);
            }
        });

        //设置选择弹窗点击屏幕外可消失
        setCancelable(true);
    }


    /**
     * Platform id of the last confirmed entity, or -1 if no ensure click has yet found a valid
     * selection.
     */
    public int getPayId(){
        if(mPayEntity == null) return -1;
        return mPayEntity.getPlatform().mPayId;
    }


    /**
     * 修改确定按钮的状态
     */
    private void changeStatus(boolean isEnable) {
        mLayoutEnsure.setEnabled(isEnable);
        mTxtEnsure.setEnabled(isEnable);
    }


    public void setIProxyShopPayChoseCallback(IProxyShopPayChoseCallback IProxyShopPayChoseCallback) {
        mIProxyShopPayChoseCallback = IProxyShopPayChoseCallback;
    }

    /**
     * description：初始化数据实体
     */
    public List<PayEntity> createData() {
        List<PayEntity> list = new ArrayList<PayEntity>();

        // The length comes from PAY_IMAGE_ID while PAY_PLAT_FORM and PAY_PLAT_FORM_NAME use the
        // same index, so they must be at least as long; every entry starts with false.
        for (int i = 0; i < Constant.PAY_IMAGE_ID.length; i++) {
            PayEntity mPayEntity = new PayEntity(Constant.PAY_PLAT_FORM[i], Constant.PAY_IMAGE_ID[i], Constant.PAY_PLAT_FORM_NAME[i], false);
            list.add(mPayEntity);
        }

        return list;
    }
}
