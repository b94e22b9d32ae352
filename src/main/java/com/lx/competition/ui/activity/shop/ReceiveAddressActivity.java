/*
 * Shows the user's shipping addresses in a vertical list and reloads them from the presenter on
 * every resume. The progress layout switches between loading, content, empty, network-error and
 * failure states. Tapping a row opens the editor for that address's id, while the adapter's
 * address-update callback posts the chosen entity as a ShopAddUpdateEvent and closes the page.
 * Deletes arrive as ShopDeleteAddressEvent on the EventBus and go to the presenter; a successful
 * delete refetches the list without the loading view.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyAddressUpdateCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.shop.ShopAddUpdateEvent;
import com.lx.competition.core.event.shop.ShopDeleteAddressEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.mvp.contract.shop.ReceiveAddContract;
import com.lx.competition.mvp.model.shop.ReceiveAddModelImpl;
import com.lx.competition.mvp.presenter.shop.ReceiveAddPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.shop.ShopAddressAdapter;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址
 */
@LxStatus("收货地址.")
public class ReceiveAddressActivity extends BaseLXActivity<ReceiveAddPresenterImpl, ReceiveAddModelImpl> implements ReceiveAddContract.View {

    
    
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.rl_add_address)
    RelativeLayout mRlAddAddress;
    
    
    
    private ShopAddressAdapter mShopAddressAdapter;
    /**
     * Same list instance handed to the adapter, so every callback clears and refills it in place
     * and then notifies the adapter rather than replacing the reference.
     */
    private List<AddressListEntity.ListBean> mAddressList;

    /**
     * 启动收货地址页
     *
     * @param context 上下文
     */
    public static void _start(Context context) {
        
        Intent intent = new Intent(context, ReceiveAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        
        return R.layout.activity_receive_address;
    }

    @Override
    protected void onInitialized(Bundle instance, Bundle intentData) {
        
        
        mTxtTitle.setText(getString(R.string.txt_receive_address)); // 标题

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        mAddressList = new ArrayList<>();
        mShopAddressAdapter = new ShopAddressAdapter(this, mAddressList);
        mRecyclerView.setAdapter(mShopAddressAdapter);
        // The position indexes mAddressList directly, which matches the adapter's rows because the
        // adapter was built on this very list.
        mShopAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                AddAddressActivity._start(ReceiveAddressActivity.this, mAddressList.get(position).getId());
            }
        }); // 拦截点击事件


        // Picking an address here hands the entity to other event-bus subscribers and finishes
        // this page, instead of opening the editor as a row tap does.
        mShopAddressAdapter.setIProxyAddressUpdateCallback(new IProxyAddressUpdateCallback() {
            @Override
            public void onShopOrderAddressUpdate(View view, AddressListEntity.ListBean entity) {
                
                
                EventBus.getDefault().post(ShopAddUpdateEvent._default(entity));
                finish();
            }
        });
    }
    
    /**
     * Shows the loading view before fetching; used on resume and by the retry buttons of the
     * empty, network-error and failure views.
     */
    private void _load() {
        
        
        
        mProgressLayout.showLoading();
        _loadData();
    }
    
    
    /**
     * Fetches without touching the progress layout, so after a delete the current rows stay
     * visible until the new list arrives.
     */
    private void _loadData() {
        
        
        
        mAgencyPresenter.queryAddressList(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        
        return true;
    }

    @OnClick({R.id.rl_back, R.id.rl_add_address})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_add_address: // 新增收货地址
                AddAddressActivity._start(this);
                break;
            case R.id.rl_back: // 退出
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread and drops a null event, an event whose filter code is not the
     * shop-address delete code, or an id of 0 or below. Only a positive id, for example 12,
     * reaches the presenter together with a dialog built from the submit hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeDeleteCallback(ShopDeleteAddressEvent event) {
        
        if (event == null) {
            return;
        }
        if (event.getFilterCode() != EventAlias.CODE_SHOP_ADDRESS_DELETE) {
            return;
        }
        int addressId = event.getAddressId();
        if (addressId <= 0) { // 校验id,操作失败
            return;
        }

        mAgencyPresenter.deleteAddress(this, buildDialog(getString(R.string.hint_submit), false), addressId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(Class_Name); // 统计页面
        // Reloading on every resume means that returning from AddAddressActivity after adding or
        // editing an address shows the fresh list.
        _load(); // 下载数据
    }
    
    
    @Override
    public void onAddressListCallback(AddressListEntity data) {
        
        // The reply can arrive after finish(), for example after the update callback closed the
        // page, so views are left alone then.
        if (isFinishing()) {
            return;
        }
        
        // A null entity, a null list and an empty list are all treated alike: rows are cleared and
        // the empty view offers a retry that goes through _load.
        if (data == null || data.getList() == null || data.getList().isEmpty()) { // 数据是空的
            mAddressList.clear();
            mShopAddressAdapter.notifyDataSetChanged();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    _load();
                }
            }); // 暂无数据

            return;
        }

        // 数据不是空的
        mAddressList.clear();
        mAddressList.addAll(data.getList());
        mShopAddressAdapter.notifyDataSetChanged();
        mProgressLayout.showContent(); // 数据
    }

    @Override
    public void onAddressListErrorCallback(BaseEntity<AddressListEntity> errorData, int code) {
        
        if (isFinishing()) {
            return;
        }

        // A negative code, for example -1, counts as a network failure and gets the net-error
        // view. Any other code, including 0, falls through to the generic failure view. Both paths
        // clear the rows first, so stale addresses do not sit behind the error view.
        if (code < 0) { // 网络异常
            mAddressList.clear();
            mShopAddressAdapter.notifyDataSetChanged();
            mProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    _load();
                }
            }); // 网络失败

            return;
        }

        mAddressList.clear();
        mShopAddressAdapter.notifyDataSetChanged();

        mProgressLayout.showFailed(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                _load();
            }
        }); // 请求失败
    }

    @Override
    public void onDeleteAddressCallback(BaseEntity<String> data) {

        showToast(getString(R.string.hint_delete_success));
        // Refetches without the loading view, so the list updates in place once the presenter
        // replies.
        _loadData(); // 刷新数据
    }

    @Override
    public void onDeleteAddressErrorCallback(BaseEntity<String> errorData, int code) {

        // A message is shown only when both the wrapper and its data string are non-null;
        // otherwise the failure passes without feedback.
        if (errorData == null) {
            return;
        }

        if (errorData.getData() == null) {
            return;
        }
        showToast(errorData.getData());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closes the analytics page session opened in onResume, so each visible period is counted
        // once.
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
