/*
 * Feeds a vlayout section of the home screen with news-style rows built from
 * InfoListEntity.ListBean items. getItemViewType sorts each item into one of three layouts by its
 * large-picture flag and which thumbnails are filled, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills title, author, date, priority badge, counts and
 * images. The adapter owns its item list, which is replaced only through refreshData or emptied by
 * reset; both call notifyDataSetChanged so the RecyclerView rebinds. Holders size their image
 * views from the screen width once, when they are created, not on every bind.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.entity.home.v3.InfoListEntity;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeV3InfoAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder; the constructor
     * creates it empty, so the adapter reports zero rows before the first refreshData.
     */
    private List<InfoListEntity.ListBean> mDataList;
    private LayoutInflater mLayoutInflater;


    /**
     * The context is kept for inflating rows, converting dp values, loading images through Glide
     * and starting the detail activity on click.
     */
    public HomeV3InfoAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataList = new ArrayList<>();
    }

    /**
     * Hands vlayout a LinearLayoutHelper, so this section's rows are stacked one per line.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(UIUtils.dip2px(mContext, 10), 0, UIUtils.dip2px(mContext, 10), 0);
        linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType: 1 is the three-slot image row, 2 the single
        // small image, 3 the large picture. Each inflates its own layout and wraps it in the
        // holder whose bind branch below expects those view ids.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.consultation_list_itme, parent, false);
            return new MyViewHolder(view);
        }
        else if (viewType == 2) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.consultation_list_type_item, parent, false);
            return new MyViewHolder_2(view);
        }
        else if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.consultation_list_type_img_item, parent, false);
            return new MyViewHolder_3(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the item, picks the bind branch below. Because getItemViewType
        // and onCreateViewHolder pair types and holders one to one, the item matches the rule that
        // chose its layout.
        final InfoListEntity.ListBean informationItem = mDataList.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewholder = (MyViewHolder) holder;
            //标题
            viewholder.tv_text_title.setText(informationItem.getTitle());
            //作者
            if(TextUtils.isEmpty(informationItem.getAuthor())){
                // GONE rather than INVISIBLE, so a missing author takes no space in the row.
                viewholder.tv_m_name.setVisibility(View.GONE);
            }else{
                viewholder.tv_m_name.setVisibility(View.VISIBLE);
                viewholder.tv_m_name.setText(informationItem.getAuthor());
            }
            //时间
            if(TextUtils.isEmpty(informationItem.getModified())){
                // The text is set in both cases because a recycled holder still shows the previous
                // item's date.
                viewholder.tv_update_time.setText("");
            }else{
                // Keeps only the part before the first space, so a value like "day time" shows
                // "day"; a value without a space is shown whole.
                viewholder.tv_update_time.setText(informationItem.getModified().split(" ")[0]);
            }
            //置顶
            if(informationItem.getPriority().equals("0")){
                // Badge mapping shared by all three row types: "0" hides the badge, "2" shows 热
                // and "4" shows 置顶.
                viewholder.tv_hot.setVisibility(View.GONE);
            }else if(informationItem.getPriority().equals("2")){
                viewholder.tv_hot.setVisibility(View.VISIBLE);
                viewholder.tv_hot.setText("热");
            }else if(informationItem.getPriority().equals("4")){
                viewholder.tv_hot.setVisibility(View.VISIBLE);
                viewholder.tv_hot.setText("置顶");
            }

            //观看量跟点赞量
            viewholder.tv_eye_count.setText(informationItem.getViewCount()+"");
            // Concatenating with an empty string passes a CharSequence, so a numeric count is
            // shown as text and not taken as a string resource id.
            viewholder.tv_praise_count.setText(informationItem.getVoteCount()+"");

            //图片是否都为空
            if(!TextUtils.isEmpty(informationItem.getThumbnail())||
                    !TextUtils.isEmpty(informationItem.getThumbnail0())||
                    !TextUtils.isEmpty(informationItem.getThumbnail1())){
               // The image row is shown when at least one of the three thumbnails is present. Each
               // empty slot below turns INVISIBLE instead of GONE, so the filled images keep their
               // column positions: with only the second URL present, the first and third slots
               // stay as blank space.
               viewholder.linear_image_head.setVisibility(View.VISIBLE);
               //图片
                if(TextUtils.isEmpty(informationItem.getThumbnail())){
                    viewholder.iv_image_1.setVisibility(View.INVISIBLE);
                }else{
                    viewholder.iv_image_1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(informationItem.getThumbnail()).into(viewholder.iv_image_1);
                }
                if(TextUtils.isEmpty(informationItem.getThumbnail0())){
                    viewholder.iv_image_2.setVisibility(View.INVISIBLE);
                }else{
                   viewholder.iv_image_2.setVisibility(View.VISIBLE);
                   Glide.with(mContext).load(informationItem.getThumbnail0()).into(viewholder.iv_image_2);
                }
                if(TextUtils.isEmpty(informationItem.getThumbnail1())){
                    viewholder.iv_image_3.setVisibility(View.INVISIBLE);
                }else{
                    viewholder.iv_image_3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(informationItem.getThumbnail1()).into(viewholder.iv_image_3);
                }
            }else{
               // With no thumbnails at all, the whole image row is removed, giving the text-only
               // form of view type 1.
               viewholder.linear_image_head.setVisibility(View.GONE);
            }
            //标签
            viewholder.linear_tag.removeAllViews();

            // The tag container was just emptied so a recycled row shows no tags from an earlier
            // item. The relative_layout block is visible when either remarks or author is
            // non-empty, and hidden only when both are empty.
            if(TextUtils.isEmpty(informationItem.getRemarks())){
                if(TextUtils.isEmpty(informationItem.getAuthor())){
                    viewholder.relative_layout.setVisibility(View.GONE);
                }else{
                    viewholder.relative_layout.setVisibility(View.VISIBLE);
                }
            }else{
                viewholder.relative_layout.setVisibility(View.VISIBLE);
            }
            //点击事件
           viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // The ids are turned into strings by concatenation, so the opened activity
                     // receives them as String extras.
                     mContext.startActivity(new Intent(mContext, ConsulationActviity.class)
                             .putExtra("id",""+informationItem.getId())
                             .putExtra("catalogId",""+informationItem.getId()));
                 }
            });
        }else if(holder instanceof MyViewHolder_2){
            // Type 2 binds the same text fields as type 1, but its single image is always made
            // visible, since getItemViewType picks this type only when the first thumbnail is
            // non-empty.
            MyViewHolder_2 myViewHolder_2 = (MyViewHolder_2) holder;
            //时间
            if(TextUtils.isEmpty(informationItem.getModified())){
                myViewHolder_2.tv_update_time.setText("");
            }else{
                myViewHolder_2.tv_update_time.setText(informationItem.getModified().split(" ")[0]);
            }
            //置顶
            if(informationItem.getPriority().equals("0")){
                myViewHolder_2.tv_hot.setVisibility(View.GONE);
            }else if(informationItem.getPriority().equals("2")){
                myViewHolder_2.tv_hot.setVisibility(View.VISIBLE);
                myViewHolder_2.tv_hot.setText("热");
            }
            else if(informationItem.getPriority().equals("4")){
                myViewHolder_2.tv_hot.setVisibility(View.VISIBLE);
                myViewHolder_2.tv_hot.setText("置顶");
            }
            //标题
            myViewHolder_2.tv_text_title.setText(informationItem.getTitle());

            if(TextUtils.isEmpty(informationItem.getAuthor())){
                myViewHolder_2.tv_m_name.setVisibility(View.GONE);
            }else{
                myViewHolder_2.tv_m_name.setVisibility(View.VISIBLE);
                myViewHolder_2.tv_m_name.setText(informationItem.getAuthor());
            }

            //观看量跟点赞量
            myViewHolder_2.tv_eye_count.setText(informationItem.getViewCount()+"");
            myViewHolder_2.tv_praise_count.setText(informationItem.getVoteCount()+"");
            //图片
            myViewHolder_2.iv_image_1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(informationItem.getThumbnail()).into(myViewHolder_2.iv_image_1);
            //标签
            myViewHolder_2.linear_tag.removeAllViews();
            //点击事件
            myViewHolder_2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the "id" extra is passed from this row type.
                    mContext.startActivity(new Intent(mContext, ConsulationActviity.class).putExtra("id",""+informationItem.getId()));
                }
            });
        }else if(holder instanceof MyViewHolder_3){
            // Type 3 shows one wide image sized in MyViewHolder_3. It is chosen by the
            // large-picture flag alone, and the image is loaded from the first thumbnail at the
            // end of this branch.
            MyViewHolder_3 myViewHolder_3 = (MyViewHolder_3) holder;
            myViewHolder_3.tv_text_title.setText(informationItem.getTitle());
            //作者
            if(TextUtils.isEmpty(informationItem.getAuthor())){
                myViewHolder_3.tv_m_name.setVisibility(View.GONE);
            }else{
                myViewHolder_3.tv_m_name.setVisibility(View.VISIBLE);
                myViewHolder_3.tv_m_name.setText(informationItem.getAuthor());
            }
            //置顶
            if(informationItem.getPriority().equals("0")){
                myViewHolder_3.tv_hot.setVisibility(View.GONE);
            }else if(informationItem.getPriority().equals("2")){
                myViewHolder_3.tv_hot.setVisibility(View.VISIBLE);
                myViewHolder_3.tv_hot.setText("热");
            }
            else if(informationItem.getPriority().equals("4")){
                myViewHolder_3.tv_hot.setVisibility(View.VISIBLE);
                myViewHolder_3.tv_hot.setText("置顶");
            }
            //观看量跟点赞量
            myViewHolder_3.tv_eye_count.setText(informationItem.getViewCount()+"");
            myViewHolder_3.tv_praise_count.setText(informationItem.getVoteCount()+"");

            //图片
            myViewHolder_3.iv_image.setVisibility(View.VISIBLE);
            //时间
            if(TextUtils.isEmpty(informationItem.getModified())){
                myViewHolder_3.tv_update_time.setText("");
            }else{
                   myViewHolder_3.tv_update_time.setText(informationItem.getModified().split(" ")[0]);
            }

            // Glide loads asynchronously into the view, replacing whatever image the recycled
            // holder last displayed.
            Glide.with(mContext).load(informationItem.getThumbnail()).into(myViewHolder_3.iv_image);
            myViewHolder_3.linear_tag.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero while the list is null; the constructor and refreshData otherwise keep it
        // non-null.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The large-picture flag wins over thumbnails, so an item flagged large with three
        // thumbnails is type 3. Otherwise, only the first thumbnail filled with the other two
        // empty gives type 2. Every other mix gives type 1: all three, only the second, the first
        // and third, or none.
        if(mDataList.get(position).isLargePicture()){
            //大图
            return 3;
        }else{
            //只有第一张图片
            if(!TextUtils.isEmpty(mDataList.get(position).getThumbnail()) && TextUtils.isEmpty(mDataList.get(position).getThumbnail0()) && TextUtils.isEmpty(mDataList.get(position).getThumbnail1()))
                //一张图片
                return 2;
            else
                //三张图片或没有图片
                return 1;
        }
    }

    /**
     * Holder for type 1 rows: the text fields plus a row of three image slots whose height is
     * fixed at construction.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_text_title,tv_m_name,tv_eye_count,tv_praise_count,tv_update_time,tv_hot;
        ImageView iv_image_1,iv_image_2,iv_image_3;
        LinearLayout linear_image_head,linear_tag;
        RelativeLayout relative_layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_text_title = (TextView) itemView.findViewById(R.id.tv_text_title);
            tv_praise_count = (TextView) itemView.findViewById(R.id.tv_praise_count);
            tv_eye_count = (TextView) itemView.findViewById(R.id.tv_eye_count);
            tv_m_name = (TextView) itemView.findViewById(R.id.tv_m_name);
            iv_image_1 = (ImageView) itemView.findViewById(R.id.iv_image_1);
            iv_image_2 = (ImageView) itemView.findViewById(R.id.iv_image_2);
            iv_image_3 = (ImageView) itemView.findViewById(R.id.iv_image_3);
            linear_image_head = (LinearLayout) itemView.findViewById(R.id.linear_image_head);
            linear_tag = (LinearLayout) itemView.findViewById(R.id.linear_tag);
            relative_layout = itemView.findViewById(R.id.relative_layout);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            //动态设置图片宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_image_head.getLayoutParams();
            // Height of one slot: screen width minus 50dp, split into three, times 0.666. For a
            // 1080 px screen where dip2px(50) yields 150, the integer division gives (1080 - 150)
            // / 3 = 310, and 310 * 0.666 = 206.46 truncates to 206 px.
            params.height = (int) ((MassageUtils.getSceenWidth() - MassageUtils.dip2px(50)) / 3 * 0.666);
            linear_image_head.setLayoutParams(params);
        }
    }
    /**
     * Holder for type 2 rows, whose single image view is found under the id iv_image_view.
     */
    class MyViewHolder_2 extends RecyclerView.ViewHolder{
        TextView tv_text_title,tv_m_name,tv_eye_count,tv_praise_count,tv_update_time,tv_hot;
        ImageView iv_image_1;
        LinearLayout linear_image_head,linear_tag;
        RelativeLayout relative_layout;
        public MyViewHolder_2(@NonNull View itemView) {
            super(itemView);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_text_title = (TextView) itemView.findViewById(R.id.tv_text_title);
            tv_praise_count = (TextView) itemView.findViewById(R.id.tv_praise_count);
            tv_eye_count = (TextView) itemView.findViewById(R.id.tv_eye_count);
            tv_m_name = (TextView) itemView.findViewById(R.id.tv_m_name);
            iv_image_1 = (ImageView) itemView.findViewById(R.id.iv_image_view);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            linear_tag = itemView.findViewById(R.id.linear_tag);
            relative_layout = itemView.findViewById(R.id.relative_layout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)iv_image_1.getLayoutParams();
            // The same formula as one slot of the three-image row, so a type 2 image lines up with
            // a type 1 slot. The subtraction and division are integer math, so the remainder is
            // dropped before the height multiplies by 0.666.
            params.width = (MassageUtils.getSceenWidth() - MassageUtils.dip2px(50)) / 3;
            params.height =(int) ((MassageUtils.getSceenWidth() - MassageUtils.dip2px(50)) / 3 * 0.666);
            iv_image_1.setLayoutParams(params);

        }
    }

    /**
     * Holder for type 3 rows, with one image spanning nearly the full width.
     */
    class MyViewHolder_3 extends RecyclerView.ViewHolder{
        TextView tv_text_title,tv_m_name,tv_eye_count,tv_praise_count,tv_update_time,tv_hot;
        ImageView iv_image;
        LinearLayout linear_tag;
        RelativeLayout relative_layout;
        public MyViewHolder_3(@NonNull View itemView) {
            super(itemView);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_text_title = (TextView) itemView.findViewById(R.id.tv_text_title);
            tv_m_name = (TextView) itemView.findViewById(R.id.tv_m_name);
            tv_update_time = itemView.findViewById(R.id.tv_update_time);
            tv_praise_count = (TextView) itemView.findViewById(R.id.tv_praise_count);
            tv_eye_count = (TextView) itemView.findViewById(R.id.tv_eye_count);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            linear_tag = itemView.findViewById(R.id.linear_tag);
            relative_layout = itemView.findViewById(R.id.relative_layout);
            //动态设置图片宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_image.getLayoutParams();
            // Width is the screen minus 20dp, and height is two-thirds of it. For a 1080 px screen
            // where dip2px(20) yields 60, the width is 1020 and 1020 * 0.666f = 679.32, which
            // truncates to 679 px.
            params.width = MassageUtils.getSceenWidth() - MassageUtils.dip2px(20);
            params.height = (int) (params.width * 0.666f);
            iv_image.setLayoutParams(params);
        }
    }

    /**
     * Replaces all rows with the given items. A null argument is treated as an empty list, so the
     * adapter ends up empty instead of failing.
     */
    public void refreshData(List<InfoListEntity.ListBean> bannerEntityList) {
        if (bannerEntityList == null) {
            bannerEntityList = new ArrayList<>();
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // Clearing, then adding, copies the caller's items into the adapter's own list. Later adds
        // or removes on the passed list do not change the rows until the next refreshData.
        mDataList.clear();
        mDataList.addAll(bannerEntityList);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and notifies the RecyclerView even when there was nothing to clear, so any
     * displayed rows are dropped.
     */
    public void reset() {
        if (mDataList != null && !mDataList.isEmpty()) {
            mDataList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * True when the list is null or has no items, matching the cases where getItemCount returns
     * zero.
     */
    public boolean isEmpty() {
        return mDataList == null || mDataList.isEmpty();
    }
}
