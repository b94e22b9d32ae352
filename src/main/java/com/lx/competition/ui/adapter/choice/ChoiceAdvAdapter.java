/*
 * Supplies a one-row section to a vlayout DelegateAdapter that inflates the home advertisement
 * layout and turns taps in its category layout into Category values. vlayout gets back the
 * unchanged LayoutHelper passed to the constructor and uses it to place the row. The host
 * registers an IProxyHomeCategoryCallback through the setter. Each bind installs a listener that
 * reads that field only when a tap happens, so the setter can be called before or after the row is
 * bound.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyCategoryCallback;
import com.lx.competition.callback.IProxyHomeCategoryCallback;
import com.lx.competition.core.alias.Category;
import com.lx.competition.ui.viewholder.choice.ChoiceAdvHolder;

import java.util.List;

public class ChoiceAdvAdapter extends DelegateAdapter.Adapter<ChoiceAdvHolder> {

    private Context mContext;
    private List<String> mAdvList;
    private LayoutHelper mLayoutHelper;
    /**
     * Read at tap time, not at bind time; while it is null, taps are dropped silently.
     */
    private IProxyHomeCategoryCallback mIProxyHomeCategoryCallback;

    public ChoiceAdvAdapter(Context context, List<String> advList, LayoutHelper layoutHelper) {
        mContext = context;
        mAdvList = advList;
        mLayoutHelper = layoutHelper;
    }

    public void setIProxyHomeCategoryCallback(IProxyHomeCategoryCallback proxyCallback) {
        mIProxyHomeCategoryCallback = proxyCallback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceAdvHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself, while
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_adv, viewGroup, false);
        ChoiceAdvHolder choiceAdvHolder = new ChoiceAdvHolder(view);
        return choiceAdvHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceAdvHolder holder, final int position) {
        if (holder.itemView == null) {
            return;
        }

        holder.mCategoryLayout.setIProxyCategoryCallback(new IProxyCategoryCallback() {
            // The position here is the index reported by the category layout and shadows the
            // adapter position of the row.
            @Override
            public void onCategoryClick(View v, int position) {
                if (mIProxyHomeCategoryCallback == null) {
                    return;
                }

                // 按点击位置映射到对应分类
                IProxyHomeCategoryCallback proxyCategoryCallback = mIProxyHomeCategoryCallback;
                Category category;
                // Index 0 maps to TEAM and 1 to CHANNEL. Any other index, such as 2, 5 or -1,
                // falls through to MINE.
                if (position == 0) {
                    category = Category.TEAM;
                } else if (position == 1) {
                    category = Category.CHANNEL;
                } else {
                    category = Category.MINE;
                }
                proxyCategoryCallback.onCategoryCallback(v, category);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 1 keeps this row apart from the banner section, which returns 0.
        return 1;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one advertisement row.
        return 1;
    }
}
