/*
 * Base RecyclerView holder that binds ButterKnife-annotated fields of itself or a subclass in its
 * constructor.
 */
package com.lx.competition.ui.viewholder.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class LxBaseHolder extends RecyclerView.ViewHolder{

    public LxBaseHolder(@NonNull View itemView) {
        super(itemView);
        // Passing this lets a subclass's annotated fields be bound too.
        ButterKnife.bind(this , itemView);
    }

}
