/*
 * Adapter for the invite chat list that picks each row's view type from the entry's user id. It
 * returns 1 when the id matches the one the fragment returns through access$100, and 0 otherwise.
 * It reads the fragment's entry list through access$000 on every call, so the type follows
 * whatever that list holds when the row is bound.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.text.TextUtils;

import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$1 extends BaseRecycleViewAdapter<ChatListEntity.Info> {
    private static transient boolean[] $jacocoData;
    /**
     * This is the only reference the adapter holds; the list and the id are fetched through it on
     * every call.
     */
    final InviteChatFragment this$0;

    InviteChatFragment$1(InviteChatFragment fragment) {
        boolean[] probe = $jacocoInit();
        this.this$0 = fragment;
        probe[0] = true;
    }

    @Override
    protected int getDataItemViewType(int position) {
        boolean[] probe = $jacocoInit();
        // An empty list yields type 0 for any position, before get(position) is reached.
        if (InviteChatFragment.access$000(this.this$0).isEmpty()) {
            probe[1] = true;
            probe[3] = true;
            return 0;
        }
        // A null entry, an empty user id and a user id that differs all fall back to type 0. For
        // example, an entry id "42" against an own id "42" gives 1, while "7" gives 0.
        if (InviteChatFragment.access$000(this.this$0).get(position) == null) {
            probe[2] = true;
        } else {
            String user_id = ((ChatListEntity.Info) InviteChatFragment.access$000(this.this$0).get(position)).getUser_id();
            probe[4] = true;
            if (TextUtils.isEmpty(user_id)) {
                probe[5] = true;
            } else {
                // Messages sent by the current user use the second view type
                if (TextUtils.equals(user_id, InviteChatFragment.access$100(this.this$0))) {
                    int position3 = 1;
                    probe[7] = true;
                    return position3;
                }
                probe[6] = true;
            }
            probe[8] = true;
            return 0;
        }
        probe[3] = true;
        return 0;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-1565764455693399473L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$1", 9);
            $jacocoData = probe;
        }
        return probe;
    }
}
