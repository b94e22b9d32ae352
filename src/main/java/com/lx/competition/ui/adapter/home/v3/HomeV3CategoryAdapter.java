/*
 * Shows a fixed grid row of three category cells, each with an image background, a name and a
 * click area. refresh replaces the category list and rebinds the row. onBindViewHolder fills a
 * cell only when a category exists at its position. A click passes the bound cell's category to
 * the callback from setIProxyCategoryCallback, which is read when the click happens.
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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.home.v3.CategoryEntity;
import com.lx.competition.ui.viewholder.home.v3.HomeCategoryV3Holder;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeV3CategoryAdapter extends DelegateAdapter.Adapter<HomeCategoryV3Holder> {
    private static transient boolean[] $jacocoData;

    private Context mContext;
    /**
     * Created empty in the constructor and only cleared and refilled by refresh, so it is never
     * null.
     */
    private List<CategoryEntity> mDataList;

    public HomeV3CategoryAdapter(Context context) {
        boolean[] probes = $jacocoInit();
        this.mContext = context;
        probes[0] = true;
        this.mDataList = new ArrayList<>();
        probes[1] = true;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        boolean[] probes = $jacocoInit();
        // Lays the three cells out in a vlayout grid of three columns.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3, 3);
        probes[2] = true;
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public HomeCategoryV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        boolean[] probes = $jacocoInit();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_v3_category_item, viewGroup, false);
        probes[3] = true;
        HomeCategoryV3Holder holder = new HomeCategoryV3Holder(itemView);
        probes[4] = true;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCategoryV3Holder holder, final int position) {
        boolean[] probes = $jacocoInit();
        if (holder == null) {
            probes[5] = true;
        } else if (mDataList.isEmpty()) {
            probes[6] = true;
        } else if (position >= mDataList.size()) {
            probes[7] = true;
        } else {
            probes[8] = true;
            // Sets the image as a background resource, not as image content.
            holder.mImgCategory.setBackgroundResource(mDataList.get(position).getImgResId());
            probes[9] = true;
            holder.mTxtCategory.setText(mDataList.get(position).getName());
            probes[10] = true;
            final CategoryEntity.Category category = mDataList.get(position).getCategory();
            holder.mLayoutRoot.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        probes = data;
                    } else {
                        probes = Offline.getProbes(1630514362206671342L, "com/lx/competition/ui/adapter/home/v3/HomeV3CategoryAdapter$1", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                @Override
                public void onLayoutClickListener(View view) {
                    boolean[] probes = $jacocoInit();
                    // With no callback set, the click is ignored.
                    if (mIProxyCategoryCallback == null) {
                        probes[1] = true;
                    } else {
                        probes[2] = true;
                        // Uses the category captured at bind time, so a later refresh does not
                        // affect the lookup.
                        mIProxyCategoryCallback.onCategoryClick(view, category);
                        probes[3] = true;
                    }
                    probes[4] = true;
                }
            });
            probes[11] = true;
        }
        probes[12] = true;
    }

    /**
     * A null list counts as empty. Unlike the banner adapter, an empty list still clears the old
     * categories and notifies.
     */
    public void refresh(List<CategoryEntity> dataList) {
        boolean[] probes = $jacocoInit();
        if (dataList != null) {
            probes[13] = true;
        } else {
            probes[14] = true;
            dataList = new ArrayList<>();
            probes[15] = true;
        }
        mDataList.clear();
        probes[16] = true;
        mDataList.addAll(dataList);
        probes[17] = true;
        notifyDataSetChanged();
        probes[18] = true;
    }

    @Override
    public int getItemCount() {
        $jacocoInit()[19] = true;
        return 3;
    }

    /**
     * Stays null until set, and it is checked on each click.
     */
    private IProxyCategoryCallback mIProxyCategoryCallback;

    public void setIProxyCategoryCallback(IProxyCategoryCallback proxyCategoryCallback) {
        boolean[] probes = $jacocoInit();
        this.mIProxyCategoryCallback = proxyCategoryCallback;
        probes[20] = true;
    }

    /**
     * Lets the owner react to a category cell being tapped, receiving the tapped view and its
     * category.
     */
    public interface IProxyCategoryCallback {
        void onCategoryClick(View view, CategoryEntity.Category category);
    }

    /**
     * Fetches the probe array once on first use and caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            probes = data;
        } else {
            probes = Offline.getProbes(-2360282563270786220L, "com/lx/competition/ui/adapter/home/v3/HomeV3CategoryAdapter", 25);
            $jacocoData = probes;
        }
        return probes;
    }
}
