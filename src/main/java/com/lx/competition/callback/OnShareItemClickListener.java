/*
 * Share item click with position and tag string, plus a separate report click with position.
 */
package com.lx.competition.callback;

import android.view.View;

public interface OnShareItemClickListener {
    void onItemClick(View view, int position, String tag);

    void onReportClick(View view, int position);
}
