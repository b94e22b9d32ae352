/*
 * Shows a trade union chat as a list of messages, restored from local storage when the view is
 * built and saved again when the fragment is destroyed. The storage key joins "TradeUnionHot", the
 * union id and the logged-in user's uid, so each user and union pair has its own history. New
 * messages arrive through AddDataRefer, which appends to the adapter's list and refreshes the list
 * view shortly afterwards. The inner adapter picks one of two item layouts by sender and styles
 * the name and role label by the sender's role.
 */
package com.lx.competition.ui.fragment.tradeunion;

import android.content.Intent;
import android.os.Bundle;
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
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.tradeunion.TradeDetailChat;
import com.lx.competition.ui.activity.community.CenterCommunityActivity;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;

public class TradeUnionHotFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    RecyclerAdapter adapter;
    /**
     * Set directly by newInstance and read again from the arguments in initview; it stays null if
     * neither supplies it.
     */
    private String ass_id;
    private TextView tv_text;

    @Override
    protected void setContextView() {
        progressViewIshow = false;
        activity_LayoutId = R.layout.fragment_tardeunion_lay;
    }

    public static TradeUnionHotFragment newInstance(String ass_id) {
        Bundle args = new Bundle();
        TradeUnionHotFragment fragment = new TradeUnionHotFragment();
        // The id is kept in the arguments bundle so a fragment recreated by the system keeps it.
        fragment.ass_id = ass_id;
        args.putString("ass_id", ass_id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Holds its own list of messages. That same list object is what onDestroy saves.
     */
    class RecyclerAdapter extends RecyclerView.Adapter {

        ArrayList<TradeDetailChat> chats;

        /**
         * Copies the given messages into a new list, so later Add calls never touch the caller's
         * list.
         */
        public RecyclerAdapter(ArrayList<TradeDetailChat> tradeDetailchats) {
            chats = new ArrayList();
            chats.clear();
            chats.addAll(tradeDetailchats);
        }

        /**
         * Does not notify the view; AddDataRefer schedules the refresh.
         */
        public void Add(TradeDetailChat tradeDetailChat) {
            chats.add(tradeDetailChat);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than 1, including 2, gets the second layout. Items are inflated
            // with no parent.
            if (viewType == 1) {
                View mview = View.inflate(getActivity(), R.layout.hot_tarde_union_item_1, null);
                return new Holder(mview);

            } else {
                {
                    View mview = View.inflate(getActivity(), R.layout.hot_tarde_union_item_2, null);
                    return new Holder(mview);
                }
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            // Declared final so the avatar click listener below can capture it.
            final TradeDetailChat tradeDetailChat = chats.get(position);
            holder1.tv_context.setText(tradeDetailChat.getMessage());
            holder1.tv_name.setText(tradeDetailChat.getUser_data().getMember_info().getNickname());
            holder1.tv_role.setText(tradeDetailChat.getUser_data().getRole_name());
            // The server role name set above stays only for roles outside 0 to 2. Those roles also
            // leave the colours and background as they already are on the reused view. Roles 0, 1
            // and 2 each replace the text with a fixed label and apply their own colour and tag
            // background.
            if (tradeDetailChat.getUser_data().getRole() == 0) {
                holder1.tv_role.setBackgroundResource(R.drawable.colleges_detail_schoolfellow_tag_bg);
                holder1.tv_role.setTextColor(getResources().getColor(R.color.color_cc0095eb));
                holder1.tv_name.setTextColor(getResources().getColor(R.color.color_cc0095eb));
                holder1.tv_role.setText("会员");
            } else if (tradeDetailChat.getUser_data().getRole() == 1) {
                holder1.tv_role.setTextColor(getResources().getColor(R.color.color_cba700));
                holder1.tv_name.setTextColor(getResources().getColor(R.color.color_cba700));
                holder1.tv_role.setBackgroundResource(R.drawable.tarde_union_official_bg);
                holder1.tv_role.setText("官员");

            } else if (tradeDetailChat.getUser_data().getRole() == 2) {
                holder1.tv_role.setText("会长");
                holder1.tv_role.setTextColor(getResources().getColor(R.color.color_ff871a));
                holder1.tv_name.setTextColor(getResources().getColor(R.color.color_ff871a));
                holder1.tv_role.setBackgroundResource(R.drawable.club_detail_manager_tag_bg);
            }


            // With no properties the default avatar is shown.
            if (tradeDetailChat.getUser_data().getMember_info().getProperties() == null) {
                Glide.with(getContext()).load(R.mipmap.a).into(holder1.circle_image);
            } else {
                // Uses the default avatar both while loading and when the load fails.
                Glide.with(getContext()).load(tradeDetailChat.getUser_data().getMember_info().getProperties().getAvatar_url()).apply(new RequestOptions().error(R.mipmap.a).placeholder(R.mipmap.a)).into(holder1.circle_image);
            }
            // Tapping the avatar opens the sender's community page, passing the uid as a string
            // extra.
            holder1.circle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CenterCommunityActivity.class).putExtra("uid", "" + tradeDetailChat.getUid()));
                }
            });


        }

        @Override
        public int getItemCount() {
            return chats.size();
        }

        // Messages from the current user use layout type 2, others type 1
        @Override
        public int getItemViewType(int position) {
            // Needs a logged-in user entity; the sender uid is compared with the current user's
            // uid on every bind.
            return chats.get(position).getUid() == LXBaseApplication.getInstance().getUserEntity().getUser().getUid() ? 2 : 1;
        }


        /**
         * Returns the live list rather than a copy, so what onDestroy saves includes every message
         * added through Add.
         */
        public ArrayList<TradeDetailChat> getData() {
            return chats;
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView circle_image;
            TextView tv_name, tv_role, tv_context;


            public Holder(@NonNull View itemView) {
                super(itemView);
                // The views are looked up once per holder and reused on each bind.
                circle_image = itemView.findViewById(R.id.circle_image);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_role = itemView.findViewById(R.id.tv_role);
                tv_context = itemView.findViewById(R.id.tv_context);


            }
        }
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mRecyclerView = mview.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getArguments() != null) {
            // The field doubles as the default, so a bundle without the key keeps the value set by
            // newInstance.
            ass_id = getArguments().getString("ass_id", ass_id);
        }
        // With ass_id "12" and uid 5 the key is "TradeUnionHot125". If nothing is stored, the null
        // result is replaced by an empty list.
        ArrayList<TradeDetailChat> chats = (ArrayList<TradeDetailChat>) MassageUtils.loadDataFromLocate(LXBaseApplication.getInstance(), "TradeUnionHot" + ass_id + LXBaseApplication.getInstance().getUserEntity().getUser().getUid());
        if (chats == null) {
            chats = new ArrayList<>();
        }
        tv_text = mview.findViewById(R.id.tv_text);
        // The empty-state text shows only when no stored messages exist; AddDataRefer hides it
        // again.
        if (chats.size() == 0) {
            tv_text.setVisibility(View.VISIBLE);
        } else {
            tv_text.setVisibility(View.GONE);
        }
        // The adapter is only created here, so AddDataRefer and onDestroy rely on initview having
        // run.
        mRecyclerView.setAdapter(adapter = new RecyclerAdapter(chats));

    }


    @Override
    protected void reload() {
    }

    /**
     * The message joins the list at once, but the view is refreshed 200 ms later. The refresh
     * hides the empty text, redraws the whole list and scrolls to the newest item.
     */
    public void AddDataRefer(TradeDetailChat tradeDetailChat) {
        adapter.Add(tradeDetailChat);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_text != null) {
                    tv_text.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // With three messages the count is 3, so this scrolls to index 2, the message just
                // added.
                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }, 200);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same key built in initview, so reopening the same union as the same user
        // restores this list.
        MassageUtils.saveDataToLocate(LXBaseApplication.getInstance(), "TradeUnionHot" + ass_id + LXBaseApplication.getInstance().getUserEntity().getUser().getUid(), adapter.getData());

    }
}
