/*
 * Supplies placeholder "loading" cells to a vlayout DelegateAdapter, laid out as a two-column grid
 * with dp-based margins and gaps. The cell count starts at 4. reset sets it to 0 and initialize
 * sets it back to 4; each then calls notifyDataSetChanged so the host list redraws. Binding sets
 * nothing, so every cell shows the inflated loading layout exactly as defined.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.ui.viewholder.home.v3.video.HomeVideoLoadingV3Holder;
import com.lx.competition.util.UIUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * @Description 首页视频流预调用Adapter
 */
public class HomeV3VideoPreAdapter extends DelegateAdapter.Adapter<HomeVideoLoadingV3Holder> {
    /**
     * Coverage probe array, shared by all instances. $jacocoInit fills it on first use.
     */
    private static transient boolean[] $jacocoData;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * LAYOUT加载器
     */
    private LayoutInflater mLayoutInflater;
    /**
     * 数量
     */
    private int mCount;

    /**
     * 构造函数
     */
    public HomeV3VideoPreAdapter(Context context) {
        mContext = context;
        $jacocoInit()[0] = true;
        // The inflater is kept so that onCreateViewHolder does not look it up on every call.
        mLayoutInflater = LayoutInflater.from(context);
        // Starting at 4 means the placeholders show before initialize is ever called.
        mCount = 4;
        $jacocoInit()[1] = true;
    }

    /**
     * 重写父类方法，实现同参数父类方法
     *
     * @return 同父类，成功返回对应接受者(为LayoutHelper接口的实现类)，失败不返回
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        // With two columns, the 4 default cells form two rows of two.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        $jacocoInit[2] = true;
        // Margins are given in dp and converted to pixels: 10 on the left and right, 5 on top and
        // 0 at the bottom.
        gridLayoutHelper.setMargin(UIUtils.dip2px(mContext, 10.0f), UIUtils.dip2px(mContext, 5.0f), UIUtils.dip2px(mContext, 10.0f), 0);
        $jacocoInit[3] = true;
        // The horizontal and vertical gaps between cells are both 10dp.
        gridLayoutHelper.setHGap(UIUtils.dip2px(mContext, 10.0f));
        $jacocoInit[4] = true;
        gridLayoutHelper.setVGap(UIUtils.dip2px(mContext, 10.0f));
        $jacocoInit[5] = true;
        return gridLayoutHelper;
    }

    /**
     * 重写父类方法，实现同参数父类方法
     *
     * @return 同父类，成功返回对应接受者(为ViewHolder或其子类实例)，失败不返回
     */
    @NonNull
    @Override
    public HomeVideoLoadingV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View homeVideoLoadingView = mLayoutInflater.inflate(R.layout.layout_home_video_loading_v3, parent, false);
        $jacocoInit[6] = true;
        HomeVideoLoadingV3Holder homeVideoLoadingV3Holder = new HomeVideoLoadingV3Holder(homeVideoLoadingView);
        $jacocoInit[7] = true;
        return homeVideoLoadingV3Holder;
    }

    /**
     * 刷新指定位置的数据
     *
     * @param homeVideoLoadingV3Holder ViewHolder或其子类的实例
     * @param position                 位置
     */
    @Override
    public void onBindViewHolder(@NonNull HomeVideoLoadingV3Holder homeVideoLoadingV3Holder, int position) {
        // There is no model to bind, so the placeholder looks the same at every position.
        $jacocoInit()[8] = true;
    }

    /**
     * 返回Model个数
     *
     * @return Model个数
     */
    @Override
    public int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int count = mCount;
        $jacocoInit[9] = true;
        return count;
    }

    /**
     * 设置数量为0
     */
    public void reset() {
        // A count of 0 removes all placeholder cells once the list is notified.
        mCount = 0;
        $jacocoInit()[10] = true;
        notifyDataSetChanged();
        $jacocoInit()[11] = true;
    }

    /**
     * 设置数量为4
     */
    public void initialize() {
        // Restores the default of 4 placeholders, the same value the constructor sets.
        mCount = 4;
        $jacocoInit()[12] = true;
        notifyDataSetChanged();
        $jacocoInit()[13] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo offline agent on first use and caches it in the
     * static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3647811357002604498L, "com/lx/competition/ui/adapter/home/v3/HomeV3VideoPreAdapter", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
