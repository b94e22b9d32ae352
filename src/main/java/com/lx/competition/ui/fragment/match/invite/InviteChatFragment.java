/*
 * Logs in to the chat service when the base class triggers its lazy load, using the room id and
 * name from the arguments. A successful login stores the chat token, channel and user id and
 * requests one page of history. The WebSocket is opened only after that page is shown, and only if
 * no open socket exists. Messages typed in the host screen arrive as ChatMsgEvent and go out
 * through the presenter, or after a reconnect when the socket is closed. Failed login or history
 * shows a retry view that restarts at login, and onDestroy closes the socket.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.event.chat.ChatInputEvent;
import com.lx.competition.core.event.chat.ChatMsgEvent;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.mvp.contract.match.v2.ChatHallContract;
import com.lx.competition.mvp.model.match.v2.ChatHallModelImpl;
import com.lx.competition.mvp.presenter.match.v2.ChatHallPresenterImpl;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.chat.ChatLeftViewHolder;
import com.lx.competition.ui.viewholder.chat.ChatRightViewHolder;
import com.lx.competition.widget.ProgressLayout;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;

/**
 * 比赛房间/约战房间的聊天页: 用房间的聊天室id登录聊天服务，拉取历史消息后再用WebSocket(InviteChatFragment$3)接收新消息；
 * 输入框在宿主界面，发送的文本经 ChatMsgEvent 传到这里，由接口发出，新消息由WebSocket推回列表(自己的也一样)。
 */
public class InviteChatFragment extends BaseLXFragment<ChatHallPresenterImpl, ChatHallModelImpl>
        implements ChatHallContract.View {

    /**
     * Upper bound of messages in the single history request. There is no paging beyond page 0
     * here.
     */
    private static final int PAGE_SIZE = 60;
    /**
     * Passed to the socket client as its connect timeout in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mChatList;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.scrollview_root)
    NestedScrollView mScrollviewRoot;

    /**
     * 房间的聊天室id(聊天频道的key)与名称
     */
    private String mRoomId;
    private String mRoomName;
    /**
     * 聊天token、频道id、自己的聊天用户id，都来自聊天登录
     */
    private String mToken;
    private String mChannelId;
    private String mUserId;
    private final List<ChatListEntity.Info> mDataList = new ArrayList<>();
    private BaseRecycleViewAdapter<ChatListEntity.Info> mAdapter;
    private WebSocketClient mSocketClient;

    /**
     * Static accessors that expose private state to the adapter, socket client and reconnect
     * thread created with this fragment.
     */
    static List<ChatListEntity.Info> access$000(InviteChatFragment fragment) {
        return fragment.mDataList;
    }

    static String access$100(InviteChatFragment fragment) {
        return fragment.mUserId;
    }

    static BaseRecycleViewAdapter<ChatListEntity.Info> access$300(InviteChatFragment fragment) {
        return fragment.mAdapter;
    }

    static WebSocketClient access$400(InviteChatFragment fragment) {
        return fragment.mSocketClient;
    }

    static String access$500(InviteChatFragment fragment) {
        return fragment.mToken;
    }

    static String access$600(InviteChatFragment fragment) {
        return fragment.mChannelId;
    }

    static ChatHallPresenterImpl access$700(InviteChatFragment fragment) {
        return fragment.mProxyPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_invite_chat;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arguments) {
        if (arguments != null) {
            // Missing arguments leave mRoomId null, and _login then shows the empty view instead
            // of logging in.
            mRoomId = arguments.getString("com.lx.competition.app.fun_match_room_id");
            mRoomName = arguments.getString("com.lx.competition.app.fun_match_room_name");
        }
        // The title string is formatted with the room name, or with blank text when there is none.
        mTxtTitle.setText(getString(R.string.txt_invite_chat_title, TextUtils.isEmpty(mRoomName) ? "" : mRoomName));
        // 自己发的消息在右边(类型1)，别人的在左边(类型0)
        mAdapter = new InviteChatFragment$1(this);
        mAdapter.setViewHolderClass(0, this, ChatLeftViewHolder.class);
        mAdapter.setViewHolderClass(1, this, ChatRightViewHolder.class);
        mAdapter.setList(mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatList.setLayoutManager(linearLayoutManager);
        // The list sits inside mScrollviewRoot, which does the scrolling, so the list's own nested
        // scrolling is off.
        mChatList.setNestedScrollingEnabled(false);
        mChatList.setAdapter(mAdapter);
        // Loading stays until login or history either succeeds or fails.
        mProgressLayout.showLoading();
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Login runs in the lazy-load hook rather than in onInitialized, so the chat service is
        // contacted only when the base class loads this page.
        _login();
    }

    /**
     * 登录聊天服务，没有聊天室id时只显示空页面
     */
    void _login() {
        if (TextUtils.isEmpty(mRoomId)) {
            mProgressLayout.showNone();
            return;
        }
        // Exchanges the app account token for a chat token for this room. The result arrives in
        // onChatLoginResponse or onChatLoginResponseError.
        mProxyPresenter.startChatLogin(getActivity(), LXApplication.getInstance().getToken(), mRoomId, mRoomName);
    }

    void _loadChatList() {
        // Always asks for page 0; this screen has no pull-to-refresh for older pages.
        mProxyPresenter.queryChatList(getActivity(), mToken, mChannelId, 0, PAGE_SIZE);
    }

    /**
     * 连接失败: 显示网络错误，关闭输入框，重试时重新登录聊天服务
     */
    void _showNetError() {
        // Callbacks can arrive after the activity is gone, and no views are touched then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // The input box is hidden while there is no working chat session.
        sendInputEvent(false);
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                _login();
            }
        });
    }

    /**
     * 用聊天token连接WebSocket，连接打开后显示内容并打开输入框
     */
    void _connect() {
        // Any previous socket is closed first, so only one client delivers messages.
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        Map<String, String> headers = new HashMap<>();
        // The socket authenticates with the chat token from login, so _connect must run after
        // mToken is set.
        headers.put("Authorization", "Bearer " + mToken);
        String url = LXApplication.getInstance().isDebug() ? ApiAlias.URL_DEBUG_CHAT : ApiAlias.URL_RELEASE_CHAT;
        mSocketClient = new InviteChatFragment$3(this, URI.create(url), new Draft_6455(), headers, CONNECT_TIMEOUT);
        mSocketClient.connect();
    }

    /**
     * 通知宿主界面显示/隐藏输入框
     */
    void sendInputEvent(boolean isShown) {
        EventBus.getDefault().post(ChatInputEvent._default(isShown));
    }

    /**
     * 宿主界面输入的消息: 连接正常时直接发送；连接已断开时先重连(InviteChatFragment$5)，重连成功后再发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChatMsgEvent(ChatMsgEvent event) {
        if (!ChatMsgEvent._validate(event)) return;
        if (TextUtils.isEmpty(event.getChatMsg())) return;
        // Messages typed before login completes or before the socket exists are dropped without
        // feedback.
        if (mSocketClient == null || TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) return;
        if (mSocketClient.isOpen()) {
            mProxyPresenter.sendChatMsg(getActivity(), mToken, mChannelId, event.getChatMsg());
        } else {
            // A new thread is started for each message, so several messages typed while
            // disconnected each start their own reconnect.
            new InviteChatFragment$5(this, event.getChatMsg()).start();
        }
    }

    @Override
    public void onChatLoginResponse(ChatLoginResponse response) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A response without a token or a channel id is handled exactly like a failed login.
        if (response == null || TextUtils.isEmpty(response.getToken()) || TextUtils.isEmpty(response.getChannel_id())) {
            onChatLoginResponseError();
            return;
        }
        mToken = response.getToken();
        mChannelId = response.getChannel_id();
        mUserId = response.getUser_id();
        // The socket is not opened here; onChatListResponse opens it once history is shown.
        _loadChatList();
    }

    @Override
    public void onChatLoginResponseError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        toast(getString(R.string.hint_chat_login_failed));
        _showNetError();
    }

    /**
     * 接口按新到旧返回，列表按旧到新显示，最新的在底部；历史消息到了之后才连接WebSocket，新消息不会被历史消息覆盖
     */
    @Override
    public void onChatListResponse(List<ChatListEntity.Info> infos, String token, String channelId) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Replaces the list instead of adding to it, so a reload after a retry does not duplicate
        // messages. The loop reverses the reply, for example [c, b, a] becomes [a, b, c] with c at
        // the bottom.
        mDataList.clear();
        if (infos != null) {
            for (int i = infos.size() - 1; i >= 0; i--) {
                mDataList.add(infos.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        mScrollviewRoot.post(new Runnable() {
            @Override
            public void run() {
                // The null check covers the view being released before the posted runnable runs.
                if (mScrollviewRoot != null) mScrollviewRoot.fullScroll(View.FOCUS_DOWN);
            }
        });
        // A reload while the socket is still open keeps that socket, so a retry does not create a
        // second client.
        if (mSocketClient == null || !mSocketClient.isOpen()) {
            _connect();
        }
    }

    @Override
    public void onChatListResponseError(String token, String channelId) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Both login and history failures end here, and the retry repeats the login.
        _showNetError();
    }

    /**
     * 发出的消息由WebSocket推回列表
     */
    @Override
    public void onSendMsgCallback(ChatMsgEntity entity) {
    }

    @Override
    public void onSendMsgErrorCallback() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        toast(getString(R.string.hint_send_failed));
    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onDestroy() {
        // Closing the socket here stops messages from arriving after the fragment is gone.
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        super.onDestroy();
    }
}
