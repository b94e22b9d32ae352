/*
 * Shows a one-time list of honor entries for one category, each drawn as a banner image with a
 * title and a row of medal icons. initview reads the category from the fragment arguments,
 * attaches the inner adapter to a vertical RecyclerView, turns off pull-to-refresh and paging,
 * then calls load_data, which sends a request tagged "Honor_Center". The response reaches
 * notifyDataChanged, which checks that the body's method field matches that tag, parses the data
 * array into HonorItem objects, appends them to the adapter and shows or hides the empty-state
 * view. Tapping a row opens the detail activity with that item and the category, under request
 * code 1000.
 */
package com.lx.competition.ui.fragment.honor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.honor.HonorItem;
import com.lx.competition.mvp.model.honor.HonorMedal;
import com.lx.competition.ui.activity.honor.HonorCenterDetailActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HonorCenterFragment extends BaseGuseeListFragment {
    DataAdapter mDataAdapter;
    private LinearLayout linear_no_info;
    private TabLayout mTabLayout;
    /**
     * Comes from the arguments and is sent as a string both in the list request and to the detail
     * screen.
     */
    int category;

    @Override
    protected void setContextView() {
        activity_LayoutId = (R.layout.fragment_honor_center_lay);
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        Bundle bundle = getArguments();
        // A missing key yields -1, which is still sent to the server as "-1".
        category = bundle.getInt("com.lx.competition.app.list.bundle", -1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getActivity());
        mRecyclerView.setAdapter(mDataAdapter);
        // With no more data and refresh disabled, the list is filled only by the single load_data
        // call below.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.setEnableRefresh(false);

        // Found before the request goes out, so notifyDataChanged can toggle it.
        linear_no_info = mview.findViewById(R.id.linear_no_info);


        load_data();
    }

    @Override
    protected void reload() {

    }

    @Override
    public void destoryObject() {

    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXBaseApplication.getInstance().getToken());
        params.put("category", category + "");
        // The tag passed here is the same string notifyDataChanged compares the body's method
        // against.
        client.getRequest("Honor_Center", LXURL.honor_center_list, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject bodyJson) {
        super.notifyDataChanged(bodyJson);
        try {
            // A missing "body", "method" or "data" key throws a JSONException, which is caught
            // below and leaves the list and empty view unchanged.
            JSONObject bodyjsonObject = bodyJson.getJSONObject("body");

            String method = bodyjsonObject.getString("method");
            if (method.equals("Honor_Center")) {
                JSONArray array = bodyjsonObject.getJSONArray("data");

                // The array is turned back into text because MassageUtils maps a JSON string into
                // the item list.
                String list2String = array.toString();

                ArrayList<HonorItem> honorItems = MassageUtils.jsonToArrayList(list2String, HonorItem.class);
                // Rows are appended to those already shown, so a second response would add its
                // rows after the first.
                mDataAdapter.addAll(honorItems);
                // Visibility depends only on this batch's size, not on the adapter's total.
                if (honorItems.size() == 0) {
                    linear_no_info.setVisibility(View.VISIBLE);
                } else {
                    linear_no_info.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {
        ArrayList<HonorItem> mDataList = new ArrayList<>();

        public ArrayList<HonorItem> getData() {
            return mDataList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.honor_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Declared final so the click listener below can capture it.
            final HonorItem clubListItem = mDataList.get(position);
            RelativeLayout.LayoutParams image_paramas = (RelativeLayout.LayoutParams) holder.iv_image_view.getLayoutParams();
            // Width is the screen width minus 20dp, and height is 0.4859 of that width. For
            // example, on a 1080 px screen where 20dp converts to 60 px, the width is 1020 and the
            // height is (int) 495.6 = 495.
            image_paramas.width = MassageUtils.getSceenWidth() - MassageUtils.dip2px(20);
            image_paramas.height = (int) (image_paramas.width * 0.4859f);
            holder.iv_image_view.setLayoutParams(image_paramas);


            RelativeLayout.LayoutParams text_paramas = (RelativeLayout.LayoutParams) holder.tv_text_context.getLayoutParams();
            // The title sits 0.341 of the banner height from the top. With a height of 495, that
            // is (int) 168.8 = 168.
            text_paramas.topMargin = (int) (image_paramas.height * 0.341f);
            holder.tv_text_context.setLayoutParams(text_paramas);

            Glide.with(getActivity())
                    .load(clubListItem.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_week_match).error(R.drawable.ic_place_week_match))
                    .into(holder.iv_image_view);
            holder.tv_text_context.setText(clubListItem.getTitle());

            // Holders are recycled, so without clearing, the medals of a previously bound row
            // would stay and pile up.
            holder.linear_layout.removeAllViews();

            for (int i = 0; i < mDataList.get(position).getMedal().size(); i++) {
                final HonorMedal honorMedal = mDataList.get(position).getMedal().get(i);
                View mview = View.inflate(getActivity(), R.layout.view_image_item, null);
                ImageView iv_image_icon = mview.findViewById(R.id.iv_image_icon);
                // An is_reach of 1 loads icon1. Any other value loads icon2. Both fall back to
                // R.mipmap.a while loading and on error.
                if (honorMedal.getIs_reach() == 1) {//已获得
                    Glide.with(getActivity())
                            .load(honorMedal.getIcon1())
                            .apply(new RequestOptions().error(R.mipmap.a).placeholder(R.mipmap.a))
                            .into(iv_image_icon);
                } else {//未获得
                    Glide.with(getActivity())
                            .load(honorMedal.getIcon2())
                            .apply(new RequestOptions().error(R.mipmap.a).placeholder(R.mipmap.a))
                            .into(iv_image_icon);
                }
                RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) iv_image_icon.getLayoutParams();
                // Only the last icon's right margin is zeroed; the others keep the margin from the
                // inflated layout.
                if (i != mDataList.get(position).getMedal().size() - 1) {

                } else {
                    paramsImage.rightMargin = 0;
                }
                iv_image_icon.setLayoutParams(paramsImage);

                holder.linear_layout.addView(mview);

            }
            //绑定点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Because this is the activity's startActivityForResult, the result with code
                    // 1000 goes to the hosting activity's onActivityResult.
                    getActivity().startActivityForResult(new Intent(getActivity(), HonorCenterDetailActivity.class).putExtra("HonorItem", clubListItem).putExtra("category", category + ""), 1000);


                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataList.size();

        }

        /**
         * Appends, then redraws every row.
         */
        public void addAll(ArrayList<HonorItem> mDataList) {
            this.mDataList.addAll(mDataList);
            notifyDataSetChanged();
        }

        //自定义viewholder继承 RecyclerView.ViewHolder
        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_image_view;
            TextView tv_text_context;
            LinearLayout linear_layout;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.iv_image_view = itemView.findViewById(R.id.iv_image_view);
                this.tv_text_context = itemView.findViewById(R.id.tv_text_context);
                this.linear_layout = itemView.findViewById(R.id.linear_layout);

            }
        }

        private Context context;

        /**
         * This context is used only to inflate row layouts; image loading uses getActivity().
         */
        public DataAdapter(Context context) {//用于加载条目布局

            this.context = context;
        }
    }


}
