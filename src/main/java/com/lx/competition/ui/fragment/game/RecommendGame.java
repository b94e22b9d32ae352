/*
 * Shows a paged list of recommended games from the "GameList" request, parsed with Gson into
 * HomeGame objects. requestData posts the page, and notifyDataChanged keeps only its own reply.
 * That reply replaces the rows on page 1 or appends them, and sets isPageSize once the held rows
 * reach the server count. The row list lives in the static adapter, which keeps a back reference
 * to the fragment for Glide, so the fragment writes straight into myRecyclerAdapter.mDatas. Each
 * row shows icon, name, score, a tag line and profile, and gets a click listener built from the
 * adapter and its game.
 */
package com.lx.competition.ui.fragment.game;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lx.competition.R;
import com.lx.competition.entity.game.GameMakeTag;
import com.lx.competition.entity.game.HomeGame;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏库-推荐: the recommended games; a tap opens the game's detail (GameDetailActivity).
 */
public class RecommendGame extends BaseListFragment {

    /**
     * Created in initview, so notifyDataChanged depends on initview having run before any reply.
     */
    private MyRecyclerAdapter myRecyclerAdapter;

    public static RecommendGame newInstance() {
        return new RecommendGame();
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_game_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed so image loads go through Glide.with(fragment) and follow the
        // fragment's lifecycle.
        myRecyclerAdapter = new MyRecyclerAdapter(this);
        mRecyclerView.setAdapter(myRecyclerAdapter);
    }

    @Override
    protected void loadData() {
        requestData();
    }

    @Override
    public void requestData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page + "");
        requestParams.put("page_size", pageSize + "");
        // notifyDataChanged compares body.method with this tag to pick out the reply.
        client.postRequest("GameList", LXURL.URL_Game_list, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            // Replies to other requests leave the list and the refresh spinner untouched.
            if (!bodyjsonObject.getString("method").equals("GameList")) {
                return;
            }
            swipe_refresh_layout.setRefreshing(false);
            JSONObject data = bodyjsonObject.getJSONObject("data");
            // The anonymous TypeToken subclass keeps the List<HomeGame> element type at runtime;
            // without it Gson could not build HomeGame elements.
            List<HomeGame> list = new Gson().fromJson(data.getJSONArray("list").toString(),
                    new TypeToken<List<HomeGame>>() {
                    }.getType());
            // On page 1 the earlier rows are dropped so a refresh does not duplicate them.
            if (page == 1) {
                myRecyclerAdapter.mDatas.clear();
            }
            myRecyclerAdapter.mDatas.addAll(list);
            myRecyclerAdapter.notifyDataSetChanged();
            // Worked example: count "30" with page_size 20 gives false after the first page and
            // true once the second brings 30 rows.
            isPageSize = myRecyclerAdapter.mDatas.size() >= Integer.parseInt(data.getString("count"));
        } catch (JSONException e) {
            // Missing keys or a non-array list end here, leaving the rows as they were before the
            // failing step.
            e.printStackTrace();
        }
    }

    @Override
    protected void reload() {
        // Resetting page and isPageSize makes the next reply replace the list.
        page = 1;
        isPageSize = false;
        requestData();
    }

    /**
     * Static, so it reaches the fragment only through this$0, set once in the constructor.
     */
    static class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        final RecommendGame this$0;
        /**
         * Filled and cleared by the fragment's notifyDataChanged; the adapter itself only reads
         * it.
         */
        final List<HomeGame> mDatas = new ArrayList<>();

        MyRecyclerAdapter(RecommendGame fragment) {
            this.this$0 = fragment;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_game_item_lay, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            HomeGame homeGame = mDatas.get(position);
            // The same logo serves as placeholder and error image, so a missing or broken icon URL
            // still shows it.
            Glide.with(this$0).load(homeGame.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo))
                    .into(holder.iv_image_head);
            holder.tv_game_name.setText(homeGame.getGame_name());
            holder.tv_text_cricle.setText(homeGame.getComment_score());
            // Worked example: type "MOBA" with tags "5v5" and "Ranked" gives "MOBA · 5v5 ·
            // Ranked". A null type starts the text empty, so one tag gives " · 5v5".
            StringBuilder tags = new StringBuilder(homeGame.getType() == null ? "" : homeGame.getType());
            if (homeGame.getGameMakeTags() != null) {
                for (GameMakeTag tag : homeGame.getGameMakeTags()) {
                    tags.append(" · ").append(tag.getTitle());
                }
            }
            holder.tv_text_tag.setText(tags.toString());
            holder.tv_text_context.setText(homeGame.getGame_profile());
            // A new listener on each bind, so a recycled row carries the game now bound to it.
            holder.itemView.setOnClickListener(new RecommendGame$MyRecyclerAdapter$1(this, homeGame));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Caches the row's views once, when the row is created.
         */
        static class MyHolder extends RecyclerView.ViewHolder {
            ImageView iv_image_head;
            TextView tv_game_name, tv_text_cricle, tv_text_tag, tv_text_context;

            MyHolder(@NonNull View itemView) {
                super(itemView);
                iv_image_head = itemView.findViewById(R.id.iv_image_head);
                tv_game_name = itemView.findViewById(R.id.tv_game_name);
                tv_text_cricle = itemView.findViewById(R.id.tv_text_cricle);
                tv_text_tag = itemView.findViewById(R.id.tv_text_tag);
                tv_text_context = itemView.findViewById(R.id.tv_text_context);
            }
        }
    }
}
