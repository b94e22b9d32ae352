/*
 * Binds each VideoMy comment in mDataList to a row showing the avatar, name, time, text, like
 * state and count, reply count and a delete link that appears only on the user's own comments.
 * Each bind creates fresh listeners around that row's comment. Before the like listener runs, a
 * tap on the like icon stores the row's icon and count views in the outer fragment. mDataList
 * belongs to the adapter, and whoever fills it must notify the adapter afterwards.
 */
package com.lx.competition.ui.fragment.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.information.VideoMy;

import java.util.ArrayList;

/**
 * Comment list of the short-video comment dialog. Each row's like, detail, delete and reply
 * handlers are built around the row's comment.
 */
class PlaceholderFragment$21 extends RecyclerView.Adapter<PlaceholderFragment$21.CommentHolder> {

    final PlaceholderFragment this$0;

    /**
     * Rows are read by position, so row count and order follow this list exactly.
     */
    final ArrayList<VideoMy> mDataList = new ArrayList<>();

    PlaceholderFragment$21(PlaceholderFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        VideoMy my = mDataList.get(position);
        // Glide is bound to the fragment, so loads follow its lifecycle; a missing or failed
        // avatar shows the default logo.
        Glide.with(this.this$0)
                .load(my.getAvatar_url())
                .apply(new RequestOptions().placeholder(R.drawable.ic_user_logo_default).error(R.drawable.ic_user_logo_default))
                .into(holder.iv_head);
        holder.tv_name.setText(my.getAuthor());
        holder.tv_time.setText(my.getPost_time());
        holder.tv_content.setText(my.getContent());
        holder.tv_like_count.setText(my.getVote_up());
        // Only the string "1" counts as voted; null or any other value shows the unpraised icon.
        holder.iv_like.setImageResource("1".equals(my.getVoted()) ? R.mipmap.icon_paraise : R.drawable.ic_unpraise);
        // A count of 0 or less shows nothing; 3 shows "3条回复".
        holder.tv_reply_count.setText(my.getReply_num() > 0 ? my.getReply_num() + "条回复" : "");
        holder.tv_delete.setVisibility(my.isIs_mine() ? View.VISIBLE : View.GONE);
        // Created on each bind, so it holds the comment now in this row and not one left from a
        // recycled holder.
        final PlaceholderFragment$21$1 like = new PlaceholderFragment$21$1(this, my);
        // Holders are reused across positions, so the like views are handed over at tap time,
        // pointing at the row actually tapped.
        holder.iv_like.setOnClickListener(v -> {
            // The like callback updates the like views of the tapped row.
            PlaceholderFragment.access$1002(this.this$0, holder.iv_like);
            PlaceholderFragment.access$1102(this.this$0, holder.tv_like_count);
            like.onClick(v);
        });
        holder.itemView.setOnClickListener(new PlaceholderFragment$21$2(this, my));
        holder.tv_delete.setOnClickListener(new PlaceholderFragment$21$3(this, my));
        holder.tv_reply.setOnClickListener(new PlaceholderFragment$21$4(this, my));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up each view once per holder instead of on every bind.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView iv_head, iv_like;
        TextView tv_name, tv_time, tv_content, tv_like_count, tv_reply, tv_delete, tv_reply_count;

        CommentHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_reply_count = itemView.findViewById(R.id.tv_reply_count);
        }
    }
}
