/*
 * Shows the members who are currently online in one chat channel, given a chat token and a channel
 * id. _start packs both values into the Intent extras, and onInitialized reads them back. Only
 * when both are non-empty does it attach a vertical list backed by mDataList and ask the presenter
 * for the online members. The member and error callbacks refill the list and switch the progress
 * layout to content, empty or network-error views. The empty and error views retry by repeating
 * the same request. The header's left action closes the screen, and onResume/onPause report page
 * visibility to Umeng analytics.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyTeamChatRoomTitleCallback;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.mvp.contract.team.OnLineContract;
import com.lx.competition.mvp.model.chat.OnLineModelImpl;
import com.lx.competition.mvp.presenter.chat.OnLinePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.viewholder.team.OnLineHolder;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.chat.ChatHeaderLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Description：当前群在线队员列表
 */

public class OnLineTeammateActivity extends BaseLXActivity<OnLinePresenterImpl, OnLineModelImpl> implements OnLineContract.View {
    /**
     * Static coverage probe array for this activity, 51 slots, fetched once by $jacocoInit.
     */
    private static  transient boolean[] $jacocoData;

    @BindView(R.id.layout_chat_header)
    ChatHeaderLayout mLayoutChatHeader;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Built in the constructor, so it exists before onInitialized runs; all rows use view type 0,
     * which onInitialized maps to OnLineHolder.
     */
    private BaseRecycleViewAdapter<ChatMemberEntity> mAdapter;
    /**
     * Created in onInitialized only when both token and channel id are set; the member callback
     * clears and refills it in place.
     */
    private List<ChatMemberEntity> mDataList;

    /**
     * Chat token and channel id sent with every load; each is set only from a non-empty extra and
     * otherwise stays null.
     */
    private String mToken;
    private String mChanelId;

    /**
     * Starts this screen with token and channel id stored under the same keys onInitialized reads;
     * if either is empty, the screen stays in its loading state and sends no request.
     */
    public static void _start(Context context, String token, String chanelId) {
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent(context, OnLineTeammateActivity.class);
        zArr[2] = true;
        Bundle bundle = new Bundle();
        zArr[3] = true;
        bundle.putString("com.lx.competition.chat_token", token);
        zArr[4] = true;
        bundle.putString("com.lx.competition.chat_channel_id", chanelId);
        zArr[5] = true;
        intent.putExtras(bundle);
        zArr[6] = true;
        context.startActivity(intent);
        zArr[7] = true;
    }

    public OnLineTeammateActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // Always reports view type 0, matching the single holder class registered in
        // onInitialized.
        this.mAdapter = new BaseRecycleViewAdapter<ChatMemberEntity>() {
            private static  transient boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            protected int getDataItemViewType(int position) {
                $jacocoInit()[1] = true;
                return 0;
            }

            private static  boolean[] $jacocoInit() {
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(51134139995151171L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity$2", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        zArr[1] = true;
    }

    protected int getLayoutId() {
        $jacocoInit()[8] = true;
        return R.layout.activity_on_line_teammate;
    }

    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] zArr = $jacocoInit();
        // Loading is shown first and stays until a member or error callback arrives, or
        // indefinitely if either extra is missing.
        this.mProgressLayout.showLoading();
        zArr[9] = true;
        this.mLayoutChatHeader.setTitle(getString(R.string.txt_online_member));
        zArr[10] = true;
        this.mLayoutChatHeader.allowSeeOnLineTeammate(false);
        zArr[11] = true;
        // The left header action finishes the activity; the right action does nothing.
        this.mLayoutChatHeader.setIProxyTeamChatRoomTitleCallback(new IProxyTeamChatRoomTitleCallback() {
            private static  transient boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            public void onChatRoomTitleLeftCallback(View v) {
                boolean[] zArr2 = $jacocoInit();
                OnLineTeammateActivity.this.finish();
                zArr2[1] = true;
            }

            public void onChatRoomTitleRightCallback(View v) {
                $jacocoInit()[2] = true;
            }

            private static  boolean[] $jacocoInit() {
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-9075324452790363767L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity$1", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        // Missing extras leave both fields null, and an empty string such as "" for the token is
        // skipped, so the field stays null as well.
        if (intentData == null) {
            zArr[12] = true;
        } else {
            zArr[13] = true;
            String token = intentData.getString("com.lx.competition.chat_token");
            zArr[14] = true;
            if (TextUtils.isEmpty(token)) {
                zArr[15] = true;
            } else {
                this.mToken = token;
                zArr[16] = true;
            }
            String channelId = intentData.getString("com.lx.competition.chat_channel_id");
            zArr[17] = true;
            if (TextUtils.isEmpty(channelId)) {
                zArr[18] = true;
            } else {
                this.mChanelId = channelId;
                zArr[19] = true;
            }
        }
        // Both values are required; if either is empty, no layout manager, adapter or request is
        // set up and the method ends after this chain.
        if (TextUtils.isEmpty(this.mToken)) {
            zArr[20] = true;
        } else if (TextUtils.isEmpty(this.mChanelId)) {
            zArr[21] = true;
        } else {
            this.mDataList = new ArrayList<>();
            zArr[23] = true;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            zArr[24] = true;
            // 1 is LinearLayoutManager.VERTICAL, giving a top-to-bottom member list.
            linearLayoutManager.setOrientation(1);
            zArr[25] = true;
            this.mRecyclerView.setLayoutManager(linearLayoutManager);
            zArr[26] = true;
            this.mAdapter.setViewHolderClass(0, this, OnLineHolder.class);
            zArr[27] = true;
            // The callbacks refill mDataList in place and then call notifyDataSetChanged on this
            // adapter.
            this.mAdapter.setList(this.mDataList);
            zArr[28] = true;
            this.mRecyclerView.setAdapter(this.mAdapter);
            zArr[29] = true;
            _loadData();
            zArr[30] = true;
            return;
        }
        zArr[22] = true;
    }

    /**
     * Each load, including retries from the empty and error views, sends the same token and
     * channel id; the contract callbacks below handle the outcome.
     */
    private void _loadData() {
        boolean[] zArr = $jacocoInit();
        this.mAgencyPresenter.queryOnLineMember(this, this.mToken, this.mChanelId);
        zArr[31] = true;
    }

    protected boolean isBindEventBusHere() {
        $jacocoInit()[32] = true;
        return false;
    }

    public void onLineMemberCallback(List<ChatMemberEntity> list) {
        boolean[] zArr = $jacocoInit();
        // Results that arrive after finish() are dropped, so a closing screen's views are not
        // touched.
        if (isFinishing()) {
            zArr[33] = true;
            return;
        }
        // Clearing before adding replaces the previous result, and a null list is treated as
        // empty; for example, null leaves size 0 and leads to the none state below.
        this.mDataList.clear();
        if (list == null) {
            zArr[34] = true;
        } else {
            zArr[35] = true;
            this.mDataList.addAll(list);
            zArr[36] = true;
        }
        this.mAdapter.notifyDataSetChanged();
        zArr[37] = true;
        if (this.mDataList.isEmpty()) {
            zArr[38] = true;
            // On an empty result, the none view offers a retry that shows loading again and
            // repeats the same request.
            this.mProgressLayout.showNone(new View.OnClickListener() {
                private static  transient boolean[] $jacocoData;

                {
                    boolean[] zArr2 = $jacocoInit();
                    zArr2[0] = true;
                }

                public void onClick(View v) {
                    boolean[] zArr2 = $jacocoInit();
                    OnLineTeammateActivity.this.mProgressLayout.showLoading();
                    zArr2[1] = true;
                    OnLineTeammateActivity.this._loadData();
                    zArr2[2] = true;
                }

                private static  boolean[] $jacocoInit() {
                    boolean[] zArr2 = $jacocoData;
                    if (zArr2 != null) {
                        return zArr2;
                    }
                    boolean[] probes = Offline.getProbes(-1903923523759030653L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity$3", 3);
                    $jacocoData = probes;
                    return probes;
                }
            });
            zArr[39] = true;
            return;
        }
        // The header receives the member count, for example 3 for three members, only on a
        // non-empty result; an empty result leaves the header as it was.
        this.mLayoutChatHeader.refresh(this, this.mDataList.size());
        zArr[40] = true;
        this.mProgressLayout.showContent();
        zArr[41] = true;
    }

    public void onLineMemberErrorCallback() {
        boolean[] zArr = $jacocoInit();
        if (isFinishing()) {
            zArr[42] = true;
            return;
        }
        // A failed request shows the network-error view with the same retry path as the empty
        // state.
        this.mProgressLayout.showNetError(new View.OnClickListener() {
            private static  transient boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            public void onClick(View v) {
                boolean[] zArr2 = $jacocoInit();
                OnLineTeammateActivity.this.mProgressLayout.showLoading();
                zArr2[1] = true;
                OnLineTeammateActivity.this._loadData();
                zArr2[2] = true;
            }

            private static  boolean[] $jacocoInit() {
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(6570361275026929100L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity$4", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[43] = true;
    }

    protected void onResume() {
        boolean[] zArr = $jacocoInit();
        super.onResume();
        zArr[44] = true;
        // Paired with onPageEnd in onPause so Umeng analytics can time how long this page stays
        // visible under the Class_Name key.
        MobclickAgent.onPageStart(this.Class_Name);
        zArr[45] = true;
    }

    protected void onPause() {
        boolean[] zArr = $jacocoInit();
        super.onPause();
        zArr[46] = true;
        MobclickAgent.onPageEnd(this.Class_Name);
        zArr[47] = true;
    }

    /**
     * Contract hook that shows a message through the base class's toast helper.
     */
    public void showToast(String content) {
        boolean[] zArr = $jacocoInit();
        toast(content);
        zArr[48] = true;
    }

    /**
     * Nothing is done before a request; loading was already shown by onInitialized or by the retry
     * handlers.
     */
    public void onPreExecute() {
        $jacocoInit()[49] = true;
    }

    private static  boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Creates the probe array on the first call and caches it in the static field for later
        // calls.
        boolean[] probes = Offline.getProbes(-9132687147385079627L, "com/lx/competition/ui/activity/team/OnLineTeammateActivity", 51);
        $jacocoData = probes;
        return probes;
    }
}
