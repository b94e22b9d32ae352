/*
 * Picks a row type for each chat message shown in ChatHallFragment's list. The adapter holds no
 * list of its own. It reads the messages through ChatHallFragment.access$300 and compares each
 * sender against the value from ChatHallFragment.access$500.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.text.TextUtils;

import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ChatHallAdapter extends BaseRecycleViewAdapter<ChatListEntity.Info> {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment whose message list and comparison value are read on every call.
     */
    final ChatHallFragment fragment;

    ChatHallAdapter(ChatHallFragment chatHallFragment) {
        boolean[] probes = $jacocoInit();
        this.fragment = chatHallFragment;
        probes[0] = true;
    }

    // 1 marks a message posted by the current user, 0 any other message
    @Override
    protected int getDataItemViewType(int position) {
        boolean[] probes = $jacocoInit();
        // An empty list returns 0 without reading an element. When the list is not empty, position
        // must fall inside it or get throws.
        if (ChatHallFragment.access$300(this.fragment).isEmpty()) {
            probes[1] = true;
        } else {
            // A null element at position skips the sender check and falls through to type 0.
            if (ChatHallFragment.access$300(this.fragment).get(position) != null) {
                String user_id = ((ChatListEntity.Info) ChatHallFragment.access$300(this.fragment).get(position)).getUser_id();
                probes[4] = true;
                // A missing sender id gives 0 before any comparison. Example: user_id "7" and
                // access$500 returning "7" gives 1, while user_id "8" gives 0.
                if (TextUtils.isEmpty(user_id)) {
                    probes[5] = true;
                } else if (TextUtils.equals(user_id, ChatHallFragment.access$500(this.fragment))) {
                    probes[7] = true;
                    return 1;
                } else {
                    probes[6] = true;
                }
                probes[8] = true;
                return 0;
            }
            probes[2] = true;
        }
        probes[3] = true;
        return 0;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Nine probes, indexes 0 to 8, cover every branch of getDataItemViewType.
        boolean[] probes = Offline.getProbes(7542560972669488099L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$2", 9);
        $jacocoData = probes;
        return probes;
    }
}
