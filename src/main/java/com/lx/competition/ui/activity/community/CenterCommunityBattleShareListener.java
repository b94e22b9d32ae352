/*
 * Handles a tap on a share-sheet platform for a battle. It logs the choice to the analytics
 * service, then shares through the activity's share picker, sending either an image or a link
 * depending on the type given at construction.
 */
package com.lx.competition.ui.activity.community;

import android.view.View;

import com.lx.competition.callback.OnShareItemClickListener;
import com.umeng.analytics.MobclickAgent;

class CenterCommunityBattleShareListener implements OnShareItemClickListener {
    final CenterCommunityActivity activity;
    final String type, shareUrl, shareTitle, shareIcon;

    CenterCommunityBattleShareListener(CenterCommunityActivity activity, String type, String shareUrl, String shareTitle, String shareIcon) {
        this.activity = activity;
        this.type = type;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareIcon = shareIcon;
    }

    @Override
    public void onItemClick(View view, int position, String platFormName) {
        // Logging runs first, so a type other than "img" or "url" is still counted but shares
        // nothing.
        MobclickAgent.onEvent(activity, "share_battle_total", platFormName);
        if ("img".equals(type)) {
            activity.sharePickerView._startShareImg(platFormName, shareUrl);
        } else if ("url".equals(type)) {
            activity.sharePickerView._startShare(platFormName, shareTitle, "", shareIcon, shareUrl);
        }
    }

    @Override
    public void onReportClick(View view, int type) {

    }
}
