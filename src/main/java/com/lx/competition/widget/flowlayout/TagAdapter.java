package com.lx.competition.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a {@link TagFlowLayout}: a view per item, and which items start selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // A null list is taken as empty. A given list is held as it is, so getCount follows later
        // changes to it.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * @return whether the item starts selected; none does unless overridden
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
