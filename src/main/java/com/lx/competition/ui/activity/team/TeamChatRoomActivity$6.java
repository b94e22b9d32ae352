/*
 * Chat list adapter whose view type tells whether an item's user id equals the string returned by
 * access$700. It reads the item at the position from the activity's list (access$500) and returns
 * 1 on a match. It returns 0 in every other case, including an empty list, a null item or an empty
 * user id. The socket's $11$2 runnable appends to this same list on the UI thread.
 */
package com.lx.competition.ui.activity.team;

import android.text.TextUtils;

import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$6 extends BaseRecycleViewAdapter<ChatListEntity.Info> {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity activity;
    TeamChatRoomActivity$6(final TeamChatRoomActivity activity) {
        this.activity = activity;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    protected int getDataItemViewType(final int position) {
        final boolean[] $jacocoInit = $jacocoInit();
        // The isEmpty check stops get(position) from running on an empty list. On a non-empty
        // list, position must still be below the list size.
        if (TeamChatRoomActivity.access$500(this.activity).isEmpty()) {
            $jacocoInit[1] = true;
        }
        else if (TeamChatRoomActivity.access$500(this.activity).get(position) != null) {
            final String user_id = ((ChatListEntity.Info) TeamChatRoomActivity.access$500(this.activity).get(position)).getUser_id();
            $jacocoInit[4] = true;
            if (TextUtils.isEmpty(user_id)) {
                $jacocoInit[5] = true;
            }
            else if (TextUtils.equals(user_id, TeamChatRoomActivity.access$700(this.activity))) {
                $jacocoInit[7] = true;
                return 1;
            }
            else {
                $jacocoInit[6] = true;
            }
            $jacocoInit[8] = true;
            return 0;
        }
        else {
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
        return 0;
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are nine probes. Their indices do not follow source order; for example, index 4 is
        // set before index 2.
        if (($jacocoData = TeamChatRoomActivity$6.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$6.$jacocoData = Offline.getProbes(-7044547672669571504L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$6", 9));
        }
        return $jacocoData;
    }
}
