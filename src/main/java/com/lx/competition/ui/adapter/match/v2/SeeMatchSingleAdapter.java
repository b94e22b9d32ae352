/*
 * Binds a list of single matches into rows of a vlayout DelegateAdapter. Each row shows the time,
 * both teams' logos and names, and a status block built from the match status, series length,
 * scores and live flag. Tapping a row posts a SeeMatchToDetailEvent on the default EventBus. The
 * event's Position comes from validateIndex, which reads the alias given at construction. Each
 * row's position is also stored as a view tag, which mOnClickListener reads to forward clicks to
 * an OnItemClickListener.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.event.v2.SeeMatchToDetailEvent;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.viewholder.match.v2.SeeMatchSingleViewHolder;
import com.lx.competition.util.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeeMatchSingleAdapter extends DelegateAdapter.Adapter<SeeMatchSingleViewHolder>
{

    /**
     * Key under which onBindViewHolder stores each row's position and mOnClickListener reads it
     * back, so it must not clash with other keyed tags on the same item view.
     */
    public final int TAG_INDEX=150994944;

    private Context mContext;
    private LinearLayoutHelper mLinearLayoutHelper;

    private LayoutInflater mLayoutInflater;

    /**
     * Held by reference, so getItemCount and onBindViewHolder always read the caller's current
     * list; the list must not be null.
     */
    private List<MatchSingleList.ItemBean> mDataList;

     /**
      * Read only by validateIndex to choose the Position carried in the detail event.
      */
     private String mAlias;

    public SeeMatchSingleAdapter(Context context, LinearLayoutHelper linearLayoutHelper, List<MatchSingleList.ItemBean>  dataList, String alias)
    {
        this.mContext = context;
        // onCreateLayoutHelper returns this same instance on every call.
        this.mLinearLayoutHelper = new LinearLayoutHelper();
        this.mDataList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
        mAlias=alias;
    }

    @NonNull
    @Override
    public SeeMatchSingleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View tempView = mLayoutInflater.inflate(R.layout.layout_see_match_single_item_v2, viewGroup, false);
        SeeMatchSingleViewHolder seeMatchTitleHolder = new SeeMatchSingleViewHolder(tempView);
        return seeMatchTitleHolder;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper()
    {

        return this.mLinearLayoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull SeeMatchSingleViewHolder seeMatchSingleViewHolder, int position)
    {

        if (seeMatchSingleViewHolder != null && seeMatchSingleViewHolder.itemView != null)
        {

            // Rebinding a recycled row overwrites this tag, so it always holds the position last
            // bound to the view.
            seeMatchSingleViewHolder.itemView.setTag(TAG_INDEX,position);

            LogUtils.i("------>" + position);

            final MatchSingleList.ItemBean itemBean = this.mDataList.get(position);
            // Both logo loads below pass an empty string when the URL is missing, so Glide shows
            // the ic_place_logo placeholder or error drawable instead.
            seeMatchSingleViewHolder.mTxtTime.setText(itemBean.getTime());

            //加载蓝队图标
            Glide.with(mContext).load(TextUtils.isEmpty(itemBean.getLeft_img())?"":itemBean.getLeft_img())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                    .into(seeMatchSingleViewHolder.mImgBlue);
            seeMatchSingleViewHolder.mTxtBlueName.setText(itemBean.getLeft_name());


            //加载红队图标
            Glide.with(mContext).load(TextUtils.isEmpty(itemBean.getRight_img())?"":itemBean.getRight_img())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                    .into(seeMatchSingleViewHolder.mImgRed);
            seeMatchSingleViewHolder.mTxtRedName.setText(itemBean.getRight_name());


            // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not
            // the flag is set.
            seeMatchSingleViewHolder.mImgMatchLabel.setVisibility(itemBean.isBocai() ? View.VISIBLE : View.INVISIBLE);
            // Every branch sets mTxtInfo, mLayoutInfo, the status text and colour, and mImgStatus
            // visibility, because a recycled holder keeps the previous row's values. Status 0 is
            // treated as upcoming, 1 as under way, and any other value as ended.
            if (itemBean.getStatus() == 0)
            {
                // Shows the series length, e.g. a bo of 3 gives "BO3".
                seeMatchSingleViewHolder.mTxtInfo.setText("BO" + itemBean.getBo());
                seeMatchSingleViewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
                seeMatchSingleViewHolder.mTxtStatus.setText(this.mContext.getString(R.string.txt_will_begin));
                seeMatchSingleViewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorPrimary_yellow));
                seeMatchSingleViewHolder.mImgStatus.setVisibility(View.GONE);
            } else if (itemBean.getStatus() == 1)
            {
                seeMatchSingleViewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
                seeMatchSingleViewHolder.mTxtStatus.setText(this.mContext.getString(R.string.txt_under_way));
                seeMatchSingleViewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.tab_origin_color));

                // Only when both scores are zero or below does a running match show "BO" plus the
                // length instead of a score. Scores 1 and 0 already give "1 : 0".
                if (itemBean.getLeft_score() <= 0 && itemBean.getRight_score() <= 0)
                {
                    seeMatchSingleViewHolder.mTxtInfo.setText("BO" + itemBean.getBo());
                    if (itemBean.isIs_living())
                    {
                        seeMatchSingleViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                        seeMatchSingleViewHolder.mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);

                    } else
                    {
                        seeMatchSingleViewHolder.mImgStatus.setVisibility(View.GONE);
                    }

                } else
                {
                    seeMatchSingleViewHolder.mTxtInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
                    // The live icon follows is_living. The background is set even when the icon is
                    // hidden, so it is ready if the row is rebound as live.
                    seeMatchSingleViewHolder.mImgStatus.setVisibility(itemBean.isIs_living() ? View.VISIBLE : View.GONE);
                    seeMatchSingleViewHolder.mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
                }
            } else
            {
                // Ended matches always show the score, even "0 : 0".
                seeMatchSingleViewHolder.mTxtInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
                seeMatchSingleViewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
                seeMatchSingleViewHolder.mTxtStatus.setText(this.mContext.getString(R.string.txt_has_end));
                seeMatchSingleViewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_stroke));

                seeMatchSingleViewHolder.mImgStatus.setVisibility(View.GONE);

            }
            // A new listener is attached on each bind and captures this bind's itemBean and
            // position. validateIndex runs at click time, so it reads the alias as it is then.
            seeMatchSingleViewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //跳转
                    EventBus.getDefault().post(SeeMatchToDetailEvent._default(itemBean.getGame_id(), position
                            , itemBean.getStatus(), itemBean.getMatch_name(), itemBean.getVs_id(),itemBean.getModule(),itemBean.isBocai(),validateIndex()));
                }
            });
        }
    }

    /**
     * 当前点击赛程是从面板点击还是所有点击
     */
    public  SeeMatchToDetailEvent.Position  validateIndex(){
        // A null or empty alias, or one equal to the first entry of See_Match_Alias_V2, gives
        // LIST. Any other alias gives ALL.
        if(TextUtils.isEmpty(this.mAlias)){
            return SeeMatchToDetailEvent.Position.LIST;
        }
        if(TextUtils.equals(ConstantV2.See_Match_Alias_V2[0],this.mAlias)){
            return SeeMatchToDetailEvent.Position.LIST;
        }
        return SeeMatchToDetailEvent.Position.ALL;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A fixed type for every row, distinct from the 1 used by SeeMatchTitleAdapter.
        return 2;
    }

    @Override
    public int getItemCount()
    {
        return this.mDataList.size();
    }

    /**
     * Called only from mOnClickListener, and only if it is set.
     */
    public   OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }


    public View.OnClickListener mOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Views without the position tag are ignored. The tag is cast to int only when a
            // listener is set.
            final Object index = v.getTag(TAG_INDEX);
            if(index == null){
                return;
            }

            if (mOnItemClickListener != null)
            {
                int position=(int)index;
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };
}
