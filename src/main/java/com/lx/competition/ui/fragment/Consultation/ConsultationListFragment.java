/*
 * Shows the articles of one information category taken from the fragment arguments, with a loading
 * footer under the list. requestData sends a GET tagged "ConsultationList" with the category id
 * and the inherited page and page size. notifyDataChanged ignores replies with other tags, parses
 * the data into a Consult, replaces the list for page 1 and appends otherwise, then sets the
 * footer and the empty view. Errors stop the refresh indicator and show the footer's network-error
 * state. reload starts again from page 1, and a tapped article opens ConsulationActviity with its
 * id and the category id.
 */
package com.lx.competition.ui.fragment.Consultation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.information.Consult;
import com.lx.competition.entity.information.InformationClass;
import com.lx.competition.entity.information.InformationItem;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个资讯分类的文章列表：下拉刷新，滑到底加载下一页，点文章进入详情
 */
public class ConsultationListFragment extends BaseListFragment {

    /**
     * Read from the arguments in initview; requestData and the item clicks depend on it.
     */
    InformationClass mInformationClass;
    DataAdapter mDataAdapter;
    LoadingFooter mLoadingFooter;
    View linear_no_info;

    /**
     * The key "InformationClass" must match the one read in initview; the Bundle is kept as the
     * fragment's arguments.
     */
    public static ConsultationListFragment newInstance(InformationClass informationClass) {
        ConsultationListFragment fragment = new ConsultationListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("InformationClass", informationClass);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_consultation_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        // Requires the fragment to have been created through newInstance, because getArguments()
        // is null when no arguments were set.
        mInformationClass = (InformationClass) getArguments().getSerializable("InformationClass");
        linear_no_info = mview.findViewById(R.id.linear_no_info);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataAdapter = new DataAdapter();
        // The wrapper adds the footer after the data rows, so positions in DataAdapter exclude the
        // footer.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(adapter);
        mLoadingFooter = new LoadingFooter(getActivity());
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addFooterView(mLoadingFooter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void loadData() {
        requestData();
    }

    @Override
    public void requestData() {
        // The footer shows loading until a reply or an error changes it.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        RequestParams params = new RequestParams();
        params.put("taxonomy_id", mInformationClass.getId() + "");
        params.put("page", page + "");
        params.put("size", pageSize + "");
        // The tag "ConsultationList" is the method name that notifyDataChanged checks for.
        client.getRequest("ConsultationList", LXURL.URL_TaxonomyList, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jsonResult) {
        super.notifyDataChanged(jsonResult);
        try {
            JSONObject body = jsonResult.getJSONObject("body");
            // Replies to other requests of this screen come through here too and are ignored
            // before they can touch the list.
            if (!body.getString("method").equals("ConsultationList")) {
                return;
            }
            swipe_refresh_layout.setRefreshing(false);
            Consult consult = new Gson().fromJson(body.getJSONObject("data").toString(), Consult.class);
            List<InformationItem> list = consult.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            // Page 1 replaces the list and later pages append; for example, 10 items on page 1 and
            // 10 on page 2 give 20 rows.
            if (page == 1) {
                mDataAdapter.mDataList.clear();
            }
            mDataAdapter.mDataList.addAll(list);
            mDataAdapter.notifyDataSetChanged();
            isPageSize = consult.getLastPage();
            // TheEnd only when this was the last page and something is shown; an empty last page
            // leaves the footer Normal and shows the empty view.
            mLoadingFooter.setState(isPageSize && mDataAdapter.mDataList.size() > 0 ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
            linear_no_info.setVisibility(mDataAdapter.mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int handleErrorMessage(android.os.Message msg) {
        // The refresh indicator and footer are updated before the base class handles the error.
        swipe_refresh_layout.setRefreshing(false);
        mLoadingFooter.setState(LoadingFooter.State.NetWorkError);
        return super.handleErrorMessage(msg);
    }

    @Override
    protected void reload() {
        // Old rows stay visible until the page 1 reply arrives and clears them.
        page = 1;
        isPageSize = false;
        requestData();
    }

    /**
     * 文章列表
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ItemHolder> {

        /**
         * The list is changed in place; it is never replaced.
         */
        final ArrayList<InformationItem> mDataList = new ArrayList<>();

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.consultation_list_fragment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final InformationItem item = mDataList.get(position);
            holder.tv_text_title.setText(item.getTitle());
            holder.tv_m_name.setText(item.getAuthor());
            // Only the text before the first space is shown, for example "D T" shows "D"; a value
            // with no space shows whole.
            holder.tv_update_time.setText(TextUtils.isEmpty(item.getModified()) ? "" : item.getModified().split(" ")[0]);
            holder.tv_eye_count.setText(item.getViewCount() + "");
            holder.tv_praise_count.setText(item.getVoteCount() + "");
            // Priority "2" shows 热 and "4" shows 置顶; any other value hides the label, which
            // matters because holders are reused.
            if ("2".equals(item.getPriority())) {
                holder.tv_hot.setVisibility(View.VISIBLE);
                holder.tv_hot.setText("热");
            } else if ("4".equals(item.getPriority())) {
                holder.tv_hot.setVisibility(View.VISIBLE);
                holder.tv_hot.setText("置顶");
            } else {
                holder.tv_hot.setVisibility(View.GONE);
            }
            // Without a thumbnail the image is hidden; the else branch must show it again for
            // reused holders.
            if (TextUtils.isEmpty(item.getThumbnail())) {
                holder.iv_image_1.setVisibility(View.GONE);
            } else {
                holder.iv_image_1.setVisibility(View.VISIBLE);
                // Glide is tied to this fragment, so loads follow the fragment's lifecycle.
                Glide.with(ConsultationListFragment.this)
                        .load(item.getThumbnail())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_news).error(R.drawable.ic_place_discovery_news))
                        .into(holder.iv_image_1);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both ids are passed as strings.
                    startActivity(new Intent(getActivity(), ConsulationActviity.class)
                            .putExtra("id", "" + item.getId())
                            .putExtra("catalogId", "" + mInformationClass.getId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            TextView tv_hot, tv_text_title, tv_m_name, tv_update_time, tv_eye_count, tv_praise_count;
            ImageView iv_image_1;

            ItemHolder(View itemView) {
                super(itemView);
                tv_hot = itemView.findViewById(R.id.tv_hot);
                tv_text_title = itemView.findViewById(R.id.tv_text_title);
                tv_m_name = itemView.findViewById(R.id.tv_m_name);
                tv_update_time = itemView.findViewById(R.id.tv_update_time);
                tv_eye_count = itemView.findViewById(R.id.tv_eye_count);
                tv_praise_count = itemView.findViewById(R.id.tv_praise_count);
                iv_image_1 = itemView.findViewById(R.id.iv_image_1);
            }
        }
    }
}
