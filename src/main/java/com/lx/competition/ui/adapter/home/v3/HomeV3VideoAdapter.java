/*
 * Shows a list of HomeVideo items as a two-column grid section inside a vlayout DelegateAdapter.
 * refreshData replaces the whole list and records the page and total count passed by the caller.
 * Binding loads each cover with Glide and sets the title and play count. Tapping a cover saves the
 * current list through MassageUtils under a fixed key, then starts PlayHomeActivity with the
 * tapped position, page, request type and count as string extras. reset empties the list, and
 * getItemCount follows its size.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.video.PlayHomeActivity;
import com.lx.competition.ui.viewholder.home.v3.video.HomeVideoV3Holder;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeV3VideoAdapter extends DelegateAdapter.Adapter<HomeVideoV3Holder> {

    private Context mContext;
    private List<HomeVideo> mDataList;
    private LayoutInflater mLayoutInflater;
    /**
     * Sent as the requestType extra; nothing in this class changes it, so it is always 1.
     */
    private int HomeType = 1;
    /**
     * page and countSize are overwritten by each refreshData call and passed unchanged to the
     * player.
     */
    private int page = 1;
    private int countSize = 0;

    public HomeV3VideoAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = new ArrayList<HomeVideo>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns; margins are 10 left, 5 top, 10 right and 0 bottom, with gaps of 10 between
        // columns and rows, all passed through UIUtils.dip2px.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMargin(
                UIUtils.dip2px(mContext, 10),
                UIUtils.dip2px(mContext, 5),
                UIUtils.dip2px(mContext, 10),
                0
        );
        gridLayoutHelper.setHGap(UIUtils.dip2px(mContext,10));
        gridLayoutHelper.setVGap(UIUtils.dip2px(mContext,10));

        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public HomeVideoV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.layout_home_video_item_v3,viewGroup,false);
        return new HomeVideoV3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoV3Holder viewHolder, final int position) {
        // 1. 若 ViewHolder 为空，则直接终止
        if(viewHolder == null){
            return;
        }

        // 2. 若 ROOT 视图为空，则终止
        if(viewHolder.itemView == null){
            return;
        }


        // 3. 检查数据是否为空，若为空则表示没有数据源
        if(mDataList == null){
            return;
        }

        // 4. 根据位置，填充数据
        final HomeVideo info = mDataList.get(position);

        // The same drawable serves as placeholder and error image, so a missing cover looks like
        // one still loading; centerCrop fills the cell.
        Glide.with(mContext)
                .load(info.getCover_img())
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.ic_place_find_short_video)
                                .error(R.drawable.ic_place_find_short_video)
                                .centerCrop()
                ).into(viewHolder.iv_imageview);

        viewHolder.iv_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is saved at tap time, so the player gets what the grid holds now;
                // extras are strings, e.g. position 3 on page 2 gives pos "3" and page "2".
                MassageUtils.saveDataToLocate(mContext, "doulongData", mDataList);
                mContext.startActivity(new Intent(mContext, PlayHomeActivity.class)
                        .putExtra("pos",position+"")
                        .putExtra("page",page+"")
                        .putExtra("requestType",HomeType+"")
                        .putExtra("countSize",countSize+"")
                );
            }
        });
        viewHolder.tv_title.setText(info.getTitle());
        viewHolder.tv_play_frequency.setText(info.getPlay_count());
    }

    public void refreshData(List<HomeVideo> data, int page, int countSize){
        this.page = page;
        this.countSize = countSize;
        // A null list counts as empty, so the grid is cleared rather than left as it was.
        if(data == null){
            data = new ArrayList<HomeVideo>();
        }
        if(this.mDataList == null){
            this.mDataList = new ArrayList<HomeVideo>();
        }
        // Replaces rather than appends: after refreshData(itemsOfPage2, 2, n) only page 2's items
        // are shown.
        this.mDataList.clear();
        this.mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void reset(){
        if(this.mDataList != null){
            this.mDataList.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty(){
        if(this.mDataList == null){
            return true;
        }

        return this.mDataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Null-safe size, so the grid section has no cells before the first refresh or after
        // reset.
        return this.mDataList == null ? 0 : this.mDataList.size();
    }
}
