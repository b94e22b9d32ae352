/*
 * Shows a centred modal dialog with a two-column grid of games the user taps to mark or unmark,
 * then confirms. Selection lives in hashMap, keyed by adapter position and shared by DataAdapter,
 * which reads it to colour rows and flips it on tap, and by the submit handler, which reads it to
 * build the id string. The constructor calls init, which builds and shows the dialog;
 * setAdapterData must come after that, as it uses the recycler view and adapter that init creates.
 * Submit passes a comma-joined list of marked games' ids plus the caller's pos to the listener.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.mvp.model.tradeunion.TradeUnionGameItem;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TradeUnionDialog {

    Context context;
    Dialog dialog;
    boolean disappear;
    RecyclerView recycler_list;
    DataAdapter adapter;

    public interface OnDialogClickListener {
        void onDialogSureClick(String ids,int pos);

        void onDialogCancleClick();
    }

    public OnDialogClickListener listener;

    public TradeUnionDialog(Context context, String msg, int pos, OnDialogClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.disappear = disappear;
        init(context, msg, pos);
    }

    public void init(final Context context, String msg, final int pos) {
        dialog = new Dialog(context, R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.tradeunion_list_lay);
        recycler_list = dialog.findViewById(R.id.recycler_list);
        // Two games per row; this is what makes six items equal three rows in setAdapterData.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recycler_list.setLayoutManager(manager);
        recycler_list.setAdapter(adapter = new DataAdapter(context));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 88% of the screen width, truncated to int: a 1080 px wide screen gives 950 px.
        lp.width = (int) (MassageUtils.getSceenWidth() * 0.88);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener no ids are collected, but the dialog still closes.
                if (listener != null) {
                    String ids = "";
                    // Walks every position ever tapped; entries holding false were unmarked and
                    // are skipped. HashMap iteration order need not follow position order, so ids
                    // may come out in any order.
                    for (Map.Entry<Integer, Boolean> entry : hashMap.entrySet()) {
                        int pos = entry.getKey();
                        boolean b = entry.getValue();
                        if (!b)
                            continue;
                        // Selection keys index straight into the adapter's live list, so each
                        // marked key must still lie within its size.
                        TradeUnionGameItem item = adapter.getData().get(pos);
                        // Each marked game adds its id and a trailing comma: marking positions 0
                        // and 2 whose game ids are 5 and 9 yields "5,9," or "9,5,".
                        ids = ids + item.getGame_id() + ",";
                    }

                    // This pos is init's parameter, not the loop variable, whose scope ended with
                    // the loop.
                    listener.onDialogSureClick(ids,pos);
                }
                dialog.dismiss();

            }
        });
        TextView view1 = dialog.findViewById(R.id.tv_msg);
        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null)
                    return;
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    // selection state per adapter position
    HashMap<Integer, Boolean> hashMap = new HashMap<>();

    /**
     * Requires init to have run, since recycler_list is used before the adapter null check.
     */
    public void setAdapterData(ArrayList<TradeUnionGameItem> tradeUnionGameItems) {


        ViewGroup.LayoutParams lp = recycler_list.getLayoutParams();



        // Up to six games (three rows of two) keep the layout's own height; more cap the list at
        // 150 dp so it scrolls, e.g. seven games already need four rows.
        if (tradeUnionGameItems.size() <= 6){

        }else {
            lp.height = MassageUtils.dip2px(150f);
        }
        // Reassigning the params makes the view lay out again with the new height.
        recycler_list.setLayoutParams(lp);

        if (adapter == null)
            return;
        // Appends to the games already shown rather than replacing them.
        adapter.addAll(tradeUnionGameItems);
    }


    /**
     * Binds each game row and turns taps into toggles of the shared hashMap, keyed by the row's
     * adapter position.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

        private Context context;

        ArrayList<TradeUnionGameItem> mDataList = new ArrayList<>();

        public DataAdapter(Context context) {
            this.context = context;
            notifyDataSetChanged();
        }

        /**
         * Each call adds to the existing list and redraws every row.
         */
        public void addAll(ArrayList<TradeUnionGameItem> data) {
            mDataList.addAll(data);
            notifyDataSetChanged();
        }


        /**
         * Returns the live list that the submit handler indexes by selection key.
         */
        public ArrayList<TradeUnionGameItem> getData() {
            return mDataList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(
                    R.layout.tradeunion_game_list_item_lay, parent, false);
            MyViewHolder holder = new MyViewHolder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {


            TradeUnionGameItem clubListItem = mDataList.get(position);
            Glide.with(context).load(clubListItem.getIcon2()).apply(new RequestOptions().placeholder(R.mipmap.a)
                    .error(R.mipmap.a)).into(holder.iv_circle_view);
            holder.tv_text_name.setText(clubListItem.getName());


            // A position never tapped (null) or unmarked (false) draws dark text with a
            // transparent ring; a marked one (true) draws text and ring in the highlight colour.
            if (hashMap.get(position)==null){
                holder.tv_text_name.setTextColor(context.getResources().getColor(R.color.wanplus_1d1d1d));
                holder.iv_circle_view.setBorderColor(context.getResources().getColor(R.color.transparent));
            }else if (hashMap.get(position)){
                holder.tv_text_name.setTextColor(context.getResources().getColor(R.color.ffc132));
                holder.iv_circle_view.setBorderColor(context.getResources().getColor(R.color.ffc132));
            }else if (hashMap.get(position)){

            }else {
                holder.tv_text_name.setTextColor(context.getResources().getColor(R.color.wanplus_1d1d1d));
                holder.iv_circle_view.setBorderColor(context.getResources().getColor(R.color.transparent));

            }

            // position is captured at bind time; it stays current because each tap calls
            // notifyDataSetChanged, which rebinds every row with its present position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggle cycle: absent becomes true, true becomes false, false becomes true,
                    // so the first tap marks a game and each later tap flips it.
                    if (hashMap.get(position)==null){
                        hashMap.put(position,true);
                    }else if (hashMap.get(position)){
                        hashMap.put(position,false);

                    }else if (hashMap.get(position)){

                    }else {
                        hashMap.put(position,true);
                    }

                    // Rebinds every row so the colours set above show the new selection.
                    notifyDataSetChanged();

                }
            });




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
