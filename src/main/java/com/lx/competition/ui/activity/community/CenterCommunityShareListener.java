/*
 * Opens the share sheet for a community profile when its view is tapped.
 */
package com.lx.competition.ui.activity.community;

import android.view.View;

import com.lx.competition.mvp.model.community.CommunityInfo;
import com.lx.competition.widget.picker.share.SharePickerView;

class CenterCommunityShareListener implements View.OnClickListener {
    final CenterCommunityActivity activity;
    final CommunityInfo communityInfo;

    CenterCommunityShareListener(CenterCommunityActivity activity, CommunityInfo communityInfo) {
        this.activity = activity;
        this.communityInfo = communityInfo;
    }

    @Override
    public void onClick(View v) {
        // A new picker is built on each tap and stored on the activity, where the item listener it
        // receives reaches it again to start the share.
        activity.sharePickerView = new SharePickerView(activity, new SharePickerView.ShareProxy().setOnItemClickListener(new CenterCommunityShareItemListener(this)), false);
        activity.sharePickerView.show();
    }
}
