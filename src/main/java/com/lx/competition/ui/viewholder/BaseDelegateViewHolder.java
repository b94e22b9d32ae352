/*
 * Plain RecyclerView holder whose getView looks child views up in the item view by id.
 */
package com.lx.competition.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseDelegateViewHolder extends RecyclerView.ViewHolder {



    public BaseDelegateViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Searches the item view on every call, so it returns null when no child has that id.
     */
    public View getView(int id){
        return itemView.findViewById(id);
    }
}
