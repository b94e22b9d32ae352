package com.lx.competition.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} of tags made by a {@link TagAdapter}, of which one at most is selected: a
 * tap selects a tag (and drops the one selected before) or drops it again. The tags the adapter
 * names are selected when it is set. Each change of the selection, those first ones included, is
 * reported to the {@link OnSelectListener} with the selected positions and the tag's item.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    /**
     * This set holds at most one position. Its order is kept for the copy that getSelectedList
     * hands out.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    private OnTagClickListener mOnTagClickListener;

    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        int preselected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Each tag shows only its own selection, not the pressed or selected state of the
            // layout.
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setSelected(false);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
            // Only the first position the adapter marks as selected is used, because at most one
            // tag can be selected.
            if (preselected < 0 && adapter.setSelected(i, adapter.getItem(i))) {
                preselected = i;
            }
        }
        if (preselected >= 0) {
            // This runs after every tag is added, since toggle reaches tags through
            // getChildAt(position). It also reports the first selection to the listener.
            toggle(preselected);
        }
    }

    /**
     * @return the positions of the selected tags
     */
    public Set<Integer> getSelectedList() {
        // This is a copy, so changes made by the caller do not touch the selection.
        return new LinkedHashSet<>(mSelectedView);
    }

    private void toggle(int position) {
        if (mSelectedView.contains(position)) {
            // Set.remove(Object) is called here, so the boxed position is removed as a value, not
            // used as an index.
            mSelectedView.remove(position);
            getChildAt(position).setSelected(false);
        } else {
            // The old selection is cleared before the new one is added, so at most one tag stays
            // selected.
            for (Integer selected : mSelectedView) {
                getChildAt(selected).setSelected(false);
            }
            mSelectedView.clear();
            mSelectedView.add(position);
            getChildAt(position).setSelected(true);
        }
        if (mOnSelectListener != null) {
            // The item is the tapped tag's, even when the tap deselected it. Anything that is not
            // a ScaleBean is passed as null.
            Object item = mTagAdapter.getItem(position);
            mOnSelectListener.onSelected(getSelectedList(),
                    item instanceof ShopGoodsEntity.ScaleBean ? (ShopGoodsEntity.ScaleBean) item : null);
        }
    }

    public interface OnTagClickListener {

        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Selection of a spec tag of the goods.
     */
    public interface OnSelectListener {

        void onSelected(Set<Integer> selectPosSet, ShopGoodsEntity.ScaleBean scaleBean);
    }
}
