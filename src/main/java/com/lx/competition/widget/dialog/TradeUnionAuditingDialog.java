/*
 * Shows a centred modal dialog for one trade-union member: the member's avatar and nickname above
 * a two-column grid of the member's games, all taken from a TradeDetailMember. The constructor
 * stores the listener and calls init, which builds, fills and shows the dialog at once, so
 * constructing it is enough. Submit hands the caller's pos back through OnDialogClickListener and
 * then dismisses; cancel only dismisses. setAdapterData can append more games to the same grid
 * afterwards.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.mvp.model.tradeunion.TradeDetailMember;
import com.lx.competition.mvp.model.tradeunion.TradeUnionGameItem;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TradeUnionAuditingDialog {


    Context context;
    Dialog dialog;
    boolean disappear;
    RecyclerView recycler_list;
    DataAdapter adapter;

    /**
     * Callback for the dialog buttons; onDialogSureClick echoes back the pos given to the
     * constructor so the caller can match the click to what it passed in.
     */
    public interface OnDialogClickListener {
        void onDialogSureClick(String ids,int pos);

        void onDialogCancleClick();
    }

    public OnDialogClickListener listener;

    public TradeUnionAuditingDialog(Context context, TradeDetailMember tradeDetailMember, int pos, OnDialogClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.disappear = disappear;
        init(context, tradeDetailMember, pos);
    }

    /**
     * Must run before setAdapterData, since it creates the adapter that the later call fills; the
     * games list and member info are read with no null checks, so both must be present.
     */
    public void init(final Context context, TradeDetailMember tradeDetailMember, final int pos) {
        dialog = new Dialog(context, R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.tradeunion_auditing_list_lay);
        recycler_list = dialog.findViewById(R.id.recycler_list);
        // Span count 2 lays games out two per row, e.g. five games fill three rows with the last
        // row holding one.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recycler_list.setLayoutManager(manager);
        recycler_list.setAdapter(adapter = new DataAdapter(context));
        adapter.addAll(tradeDetailMember.getGames_list());


        ImageView imageView = dialog.findViewById(R.id.id_circle_view);
        // The avatar is loaded only when properties exist; otherwise the image view keeps what its
        // layout sets.
        if (tradeDetailMember.getMember_info().getProperties() == null) {
        } else {
            Glide.with(context).load(tradeDetailMember.getMember_info().getProperties().getAvatar_url()).into(imageView);
        }

        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        tv_msg.setText(tradeDetailMember.getMember_info().getNickname());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 88% of the screen width, truncated to int: a 1080 px wide screen gives 950 px.
        lp.width = (int) (MassageUtils.getSceenWidth() * 0.88);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is tolerated; the dialog still closes.
                if (listener != null) {
                    String ids = "";
                    listener.onDialogSureClick(ids,pos);
                }
                dialog.dismiss();

            }
        });
        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null)
                    return;
                dialog.dismiss();

            }
        });
        // Shown immediately, so no separate show call is needed by the caller.
        dialog.show();
    }


    /**
     * Appends rather than replaces, so games passed here join those already loaded from the member
     * in init.
     */
    public void setAdapterData(ArrayList<TradeUnionGameItem> tradeUnionGameItems) {
        if (adapter == null)
            return;
        adapter.addAll(tradeUnionGameItems);
    }


    /**
     * Backs the grid with its own list, which only grows through addAll; each row shows one game's
     * icon and name.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

        private Context context;

        ArrayList<TradeUnionGameItem> mDataList = new ArrayList<>();

        public DataAdapter(Context context) {
            this.context = context;
            notifyDataSetChanged();
        }

        public void addAll(List<TradeUnionGameItem> data) {
            // Each call adds to the existing list and then redraws every row.
            mDataList.addAll(data);
            notifyDataSetChanged();
        }


        /**
         * Returns the live list, so changes made through it are not followed by
         * notifyDataSetChanged.
         */
        public ArrayList<TradeUnionGameItem> getData() {
            return mDataList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            View view = inflater.inflate(
                    R.layout.tradeunion_game_list_item_lay, parent, false);
            MyViewHolder holder = new MyViewHolder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {


            TradeUnionGameItem clubListItem = mDataList.get(position);
            // The same drawable is shown while the icon loads and when the load fails.
            Glide.with(context).load(clubListItem.getIcon2()).apply(new RequestOptions().placeholder(R.mipmap.a)
                    .error(R.mipmap.a)).into(holder.iv_circle_view);
            holder.tv_text_name.setText(clubListItem.getName());


        }


        @Override
        public int getItemCount() {
            return mDataList.size();
        }


        /**
         * Looks up the icon and name views once per inflated row so binding can reuse them.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            CircleImageView iv_circle_view;
            TextView tv_text_name;


            public MyViewHolder(View itemView) {
                super(itemView);
                iv_circle_view = (CircleImageView) itemView
                        .findViewById(R.id.iv_circle_view);
                tv_text_name = (TextView) itemView.findViewById(R.id.tv_text_name);

            }

        }

    }
}
