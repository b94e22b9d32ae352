/*
 * Builds the link share for a user's center page when a platform is picked. It reads the activity
 * and the profile data through the click listener that created it.
 */
package com.lx.competition.ui.activity.community;

import android.view.View;

import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.ui.fragment.LXURL.LXURL;

class CenterCommunityShareItemListener implements OnShareItemClickListener {
    final CenterCommunityShareListener listener;

    CenterCommunityShareItemListener(CenterCommunityShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position, String platFormName) {
        // The description carries a random whole number from 1 to 10: for example, Math.random()
        // of 0.37 gives 3.7 + 1 = 4.7, which the cast turns into 4. The link adds the activity's
        // uid and the center-user event alias as query parameters.
        listener.activity.sharePickerView._startShare(platFormName,
                listener.communityInfo.getNickname() + "的电竞人生",
                "已打败" + (int) (Math.random() * 10 + 1) + "%的玩家",
                "http://img2.share-cdn.example/9/054792d6877692/347105222153077134.png",
                LXURL.URL_Contest_Url + "module/download.html#/share/guest?uid=" + listener.activity.uid + "&event_id=" + PushType.Event_CenterUser.alias);
    }

    @Override
    public void onReportClick(View view, int type) {

    }
}
