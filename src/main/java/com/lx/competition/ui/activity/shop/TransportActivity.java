/*
 * Shows the shipping status of one order. _start puts the order number into the intent, and
 * onInitialized reads it back, sets up a vertical list and has _loadData ask the presenter for the
 * transport detail. The answer comes back through onTransportDetailCallback or
 * onTransportDetailErrorCallback, which switch mProgressLayout between content, empty, failed and
 * network-error states. Each retry listener shows loading and calls _loadData again. mOrderNumber
 * is the state that the first load and all retries share, and the static probe array only records
 * which points ran.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.mvp.contract.shop.TransportContract;
import com.lx.competition.mvp.model.shop.TransportModelImpl;
import com.lx.competition.mvp.presenter.shop.TransportPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.shop.TransportAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * description : 物流信息
 */
public class TransportActivity extends BaseLXActivity<TransportPresenterImpl, TransportModelImpl> implements TransportContract.View {

    /**
     * JaCoCo coverage probes shared by every instance of this class; each index is set to true
     * when its point in the code runs, and nothing reads them back for behaviour.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the probe array from the JaCoCo Offline runtime on first use and caches it in the
     * static field, so later calls skip the lookup.
     */
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2718073631731490147L, "com/lx/competition/ui/activity/shop/TransportActivity", 52);
            $jacocoData = probes;
        }
        return probes;
    }

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_transport_num)
    TextView mTxtTransportNum;
    @BindView(R.id.txt_transport_company)
    TextView mTxtTransportCompany;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Order number taken from the intent extras; it stays null when the extra is missing or empty,
     * and then _loadData sends no request.
     */
    private String mOrderNumber;

    public TransportActivity() {
        super();
        $jacocoInit()[0] = true;
    }

    /**
     * The key written here must match the key onInitialized reads, or the screen never gets an
     * order number to load.
     */
    public static void _start(Context _activity, String orderNumber) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(_activity, TransportActivity.class);
        $jacocoInit[1] = true;
        Bundle _bundle = new Bundle();
        $jacocoInit[2] = true;
        _bundle.putString("com.lx.competition.app.transport_order_id", orderNumber);
        $jacocoInit[3] = true;
        intent.putExtras(_bundle);
        $jacocoInit[4] = true;
        _activity.startActivity(intent);
        $jacocoInit[5] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[6] = true;
        return R.layout.activity_transport;
    }

    @Override
    protected void onInitialized(Bundle _bundle, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        // Loading is shown before any request, so the screen stays in the loading state until a
        // callback or the empty-number path changes it.
        this.mTxtTitle.setText(getString(R.string.txt_order_track));
        $jacocoInit[7] = true;
        this.mProgressLayout.showLoading();
        if (intentData == null) {
            $jacocoInit[8] = true;
        } else {
            $jacocoInit[9] = true;
            String orderNumber = intentData.getString("com.lx.competition.app.transport_order_id");
            $jacocoInit[10] = true;
            // An empty string is handled like a missing extra and leaves mOrderNumber unset.
            if (TextUtils.isEmpty(orderNumber)) {
                $jacocoInit[11] = true;
            } else {
                this.mOrderNumber = orderNumber;
                $jacocoInit[12] = true;
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        $jacocoInit[13] = true;
        // 1 is LinearLayoutManager.VERTICAL, so trace entries stack top to bottom.
        linearLayoutManager.setOrientation(1);
        $jacocoInit[14] = true;
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        $jacocoInit[15] = true;
        // With nested scrolling off, the list passes no nested-scroll events to an enclosing
        // scrolling parent.
        this.mRecyclerView.setNestedScrollingEnabled(false);
        $jacocoInit[16] = true;
        _loadData();
        $jacocoInit[17] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[18] = true;
        return false;
    }

    /**
     * With no order number it only logs, and nothing here changes the progress layout, so the
     * loading view set earlier stays visible.
     */
    private void _loadData() {
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(this.mOrderNumber)) {
            $jacocoInit[19] = true;
            LogUtils.i("params has error~~");
            $jacocoInit[20] = true;
        } else {
            // The presenter field comes from the base class; this activity is passed with the
            // order number.
            this.mAgencyPresenter.queryTransportDetail(this, this.mOrderNumber);
            $jacocoInit[21] = true;
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        boolean[] $jacocoInit = $jacocoInit();
        finish();
        $jacocoInit[22] = true;
    }

    @Override
    public void onTransportDetailCallback(TransportEntity _orderEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Results that arrive after finish() are dropped, so views of a closing activity are not
        // touched.
        if (this.isFinishing()) {
            $jacocoInit[23] = true;
            return;
        }
        // Content is shown only when the entity exists and its trace list is non-null and
        // non-empty; the other three cases fall through to the empty state below.
        if (_orderEntity == null) {
            $jacocoInit[24] = true;
        } else if (_orderEntity.getTrace() == null) {
            $jacocoInit[25] = true;
        } else if (_orderEntity.getTrace().isEmpty()) {
            $jacocoInit[26] = true;
        } else {
            this.mProgressLayout.showContent();
            $jacocoInit[32] = true;
            this.mTxtTransportNum.setText(_orderEntity.getOrderNum());
            $jacocoInit[33] = true;
            this.mTxtTransportCompany.setText(_orderEntity.getExpressName());
            $jacocoInit[34] = true;
            // The trace is copied before reversing so the entity's own list keeps its order; e.g.
            // a trace [a, b, c] is listed as c, b, a.
            List<TransportEntity.TraceBean> traceBeans = new ArrayList<>();
            $jacocoInit[35] = true;
            traceBeans.addAll(_orderEntity.getTrace());
            $jacocoInit[36] = true;
            Collections.reverse(traceBeans);
            $jacocoInit[37] = true;
            TransportAdapter transportAdapter = new TransportAdapter(this, traceBeans);
            $jacocoInit[38] = true;
            this.mRecyclerView.setAdapter(transportAdapter);
            $jacocoInit[39] = true;
            return;
        }
        // Reached for a null entity or a missing or empty trace; the header fields are still
        // filled whenever the entity itself exists.
        if (_orderEntity == null) {
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[28] = true;
            this.mTxtTransportNum.setText(_orderEntity.getOrderNum());
            $jacocoInit[29] = true;
            this.mTxtTransportCompany.setText(_orderEntity.getExpressName());
            $jacocoInit[30] = true;
        }
        // Empty state whose retry shows loading again and repeats the same request with the stored
        // order number.
        this.mProgressLayout.showNone(new View.OnClickListener() {
            {
                $jacocoInit()[0] = true;
            }

            private boolean[] $jacocoInit() {
                return Offline.getProbes(-6995395934338832664L, "com/lx/competition/ui/activity/shop/TransportActivity$1", 3);
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                TransportActivity.this.mProgressLayout.showLoading();
                $jacocoInit[1] = true;
                TransportActivity.this._loadData();
                $jacocoInit[2] = true;
            }
        });
        $jacocoInit[31] = true;
    }

    @Override
    public void onTransportDetailErrorCallback(BaseEntity<TransportEntity> entity, int code) {
        boolean[] $jacocoInit = $jacocoInit();
        // A non-null error entity shows the failed view; otherwise a negative code shows the
        // network-error view; a null entity with a code of zero or more changes nothing, so
        // loading stays visible.
        if (entity != null) {
            this.mProgressLayout.showFailed(new View.OnClickListener() {
                {
                    $jacocoInit()[0] = true;
                }

                private boolean[] $jacocoInit() {
                    return Offline.getProbes(-6002659100326907818L, "com/lx/competition/ui/activity/shop/TransportActivity$3", 3);
                }

                @Override
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    TransportActivity.this.mProgressLayout.showLoading();
                    $jacocoInit[1] = true;
                    TransportActivity.this._loadData();
                    $jacocoInit[2] = true;
                }
            });
            $jacocoInit[44] = true;
            return;
        } else if (code < 0) {
            $jacocoInit[41] = true;
            this.mProgressLayout.showNetError(new View.OnClickListener() {
                {
                    $jacocoInit()[0] = true;
                }

                private boolean[] $jacocoInit() {
                    return Offline.getProbes(-331582349566136291L, "com/lx/competition/ui/activity/shop/TransportActivity$2", 3);
                }

                @Override
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    TransportActivity.this.mProgressLayout.showLoading();
                    $jacocoInit[1] = true;
                    TransportActivity.this._loadData();
                    $jacocoInit[2] = true;
                }
            });
            $jacocoInit[42] = true;
        } else {
            $jacocoInit[40] = true;
        }
        $jacocoInit[43] = true;
    }

    @Override
    public void showToast(String msg) {
        $jacocoInit()[45] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        // onPageStart here and onPageEnd in onPause are paired on the same Class_Name, so Umeng
        // measures time on this page.
        super.onResume();
        $jacocoInit[46] = true;
        MobclickAgent.onPageStart(this.Class_Name);
        $jacocoInit[47] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[48] = true;
        MobclickAgent.onPageEnd(this.Class_Name);
        $jacocoInit[49] = true;
    }

    @Override
    public void onPreExecute() {
        $jacocoInit()[50] = true;
    }
}
