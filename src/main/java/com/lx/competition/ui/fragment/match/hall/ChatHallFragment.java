/*
 * Runs the chat tab of a match hall. A ChatRoomEvent supplies the room, and the presenter logs in
 * to the chat service. A successful login stores the token, channel and user id, then loads the
 * first page of history and opens a WebSocket at the same time. History pages come back through
 * onChatListResponse, where pull-to-refresh puts older pages in front of what is shown. Text typed
 * in the host screen arrives as ChatMsgEvent and goes out through the presenter, or after a
 * reconnect when the socket is closed. Failed login or history shows a retry view that restarts
 * from login, and onDestroy closes the socket.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.event.chat.ChatInputEvent;
import com.lx.competition.core.event.chat.ChatMsgEvent;
import com.lx.competition.core.event.chat.ChatRoomEvent;
import com.lx.competition.core.event.chat.OnLineChatEvent;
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
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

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
 * 娱乐赛大厅的聊天页: 宿主界面查到赛事状态后经 ChatRoomEvent 给出大厅的聊天室id，用它登录聊天服务，
 * 拉取历史消息(下拉加载更早的)，再用WebSocket(ChatHallSocketClient)接收新消息；
 * 输入框在宿主界面，发送的文本经 ChatMsgEvent 传到这里，由接口发出，新消息由WebSocket推回列表。
 */
public class ChatHallFragment extends BaseLXFragment<ChatHallPresenterImpl, ChatHallModelImpl>
        implements ChatHallContract.View {

    /**
     * Number of messages per history request. The same size is used for the first page and for
     * every older page.
     */
    private static final int PAGE_SIZE = 60;
    /**
     * Passed to the socket client as its connect timeout, in milliseconds as the WebSocket library
     * takes it.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    @BindView(R.id.chat_list)
    RecyclerView mChatList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.img_match_adv)
    ImageView mImgMatchAdv;
    @BindView(R.id.txt_match_theme)
    TextView mTxtMatchTheme;
    @BindView(R.id.scrollview_root)
    NestedScrollView mScrollViewRoot;

    private String mMatchAdvImg;
    private String mProjectName;
    /**
     * 大厅的聊天室id(聊天频道的key)与名称，来自 ChatRoomEvent
     */
    private String mGroupId;
    private String mGroupName;
    /**
     * 聊天token、频道id、自己的聊天用户id，都来自聊天登录
     */
    private String mToken;
    private String mChannelId;
    private String mUserId;
    /**
     * 已加载的历史消息页(0起)，下拉时加载下一页更早的消息
     */
    private int mPageNum;
    private final List<ChatListEntity.Info> mDataList = new ArrayList<>();
    private BaseRecycleViewAdapter<ChatListEntity.Info> mAdapter;
    private WebSocketClient mSocketClient;

    /**
     * Static accessors that expose private state to the adapter, socket client and reconnect
     * thread created with this fragment. Each of those receives the fragment as its first
     * argument.
     */
    static List<ChatListEntity.Info> access$300(ChatHallFragment fragment) {
        return fragment.mDataList;
    }

    static String access$500(ChatHallFragment fragment) {
        return fragment.mUserId;
    }

    static BaseRecycleViewAdapter<ChatListEntity.Info> access$700(ChatHallFragment fragment) {
        return fragment.mAdapter;
    }

    static WebSocketClient access$800(ChatHallFragment fragment) {
        return fragment.mSocketClient;
    }

    static String access$900(ChatHallFragment fragment) {
        return fragment.mToken;
    }

    static String access$1000(ChatHallFragment fragment) {
        return fragment.mChannelId;
    }

    static ChatHallPresenterImpl access$1100(ChatHallFragment fragment) {
        return fragment.mProxyPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_v2_chat_hall;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arguments) {
        if (arguments != null) {
            // Both values are optional. The advert image uses ic_place_logo as both placeholder
            // and error drawable, and an empty project name shows as blank text.
            mMatchAdvImg = arguments.getString("com.lx.competition.app.fun_match_adv_img");
            mProjectName = arguments.getString("com.lx.competition.app.fun_match_project_name");
        }
        Glide.with(this)
                .load(mMatchAdvImg)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgMatchAdv);
        mTxtMatchTheme.setText(TextUtils.isEmpty(mProjectName) ? "" : mProjectName);
        // 自己发的消息在右边(类型1)，别人的在左边(类型0)
        mAdapter = new ChatHallAdapter(this);
        mAdapter.setViewHolderClass(0, this, ChatLeftViewHolder.class);
        mAdapter.setViewHolderClass(1, this, ChatRightViewHolder.class);
        // The adapter shares this list object, which later code clears and inserts into, so every
        // change must be followed by a notify call.
        mAdapter.setList(mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatList.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off because the list sits inside mScrollViewRoot, which does the
        // scrolling. That is also why reaching the newest message means scrolling the outer view.
        mChatList.setNestedScrollingEnabled(false);
        mChatList.setAdapter(mAdapter);
        // Only pull-down is used, and it loads older history rather than reloading the current
        // messages.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 还没登录聊天服务时没有可加载的历史
                if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                // Asks for the page after the last one kept. mPageNum only advances when a page
                // arrives non-empty. For example, with pages 0 and 1 loaded it requests 2; if that
                // reply is empty, mPageNum stays at 1 and the next pull asks for 2 again.
                mProxyPresenter.queryChatList(getActivity(), mToken, mChannelId, mPageNum + 1, PAGE_SIZE);
            }
        });
        // Loading stays until a room arrives. A blank room id switches it to the empty view, and
        // failures switch it to the net-error view.
        mProgressLayout.showLoading();
    }

    /**
     * 宿主界面查到赛事状态后给出大厅的聊天室，登录聊天服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChatRoomEvent(ChatRoomEvent event) {
        if (!ChatRoomEvent._validate(event)) return;
        if (TextUtils.isEmpty(event.getGroupId())) {
            // A blank group id means the hall has no chat room, so the empty view replaces loading
            // and no login happens.
            mProgressLayout.showNone();
            return;
        }
        // 同一个聊天室已经登录过，不再重复登录
        if (TextUtils.equals(mGroupId, event.getGroupId()) && !TextUtils.isEmpty(mToken)) return;
        mGroupId = event.getGroupId();
        mGroupName = event.getGroupName();
        _login();
    }

    void _login() {
        // Exchanges the app account token for a chat token. The result arrives in
        // onChatLoginResponse or onChatLoginResponseError.
        mProxyPresenter.startChatLogin(getActivity(), LXApplication.getInstance().getToken(), mGroupId, mGroupName);
    }

    void _loadChatList() {
        // Resets paging and empties the list before requesting page 0. This way a re-login after a
        // retry starts from clean history rather than adding a duplicate first page.
        mPageNum = 0;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mProxyPresenter.queryChatList(getActivity(), mToken, mChannelId, 0, PAGE_SIZE);
    }

    /**
     * 连接失败: 显示网络错误，关闭输入框，重试时重新登录聊天服务
     */
    void _showNetError() {
        // Presenter callbacks can arrive after the activity is gone, and no views are touched
        // then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // The input box is hidden so nothing can be typed while there is no working chat session.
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
     * 用聊天token连接WebSocket，连接打开后显示内容并打开输入框(ShowContentTask)
     */
    void _connect() {
        // Any previous socket is closed first, so a re-login leaves only one client delivering
        // messages.
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        Map<String, String> headers = new HashMap<>();
        // The socket authenticates with the chat token from login, not the app token, so _connect
        // must run after mToken is set.
        headers.put("Authorization", "Bearer " + mToken);
        // The debug flag picks between the two chat server URLs.
        String url = LXApplication.getInstance().isDebug() ? ApiAlias.URL_DEBUG_CHAT : ApiAlias.URL_RELEASE_CHAT;
        mSocketClient = new ChatHallSocketClient(this, URI.create(url), new Draft_6455(), headers, CONNECT_TIMEOUT);
        mSocketClient.connect();
    }

    /**
     * 通知宿主界面显示/隐藏输入框
     */
    void sendInputEvent(boolean isShown) {
        EventBus.getDefault().post(ChatInputEvent._default(isShown));
    }

    /**
     * 宿主界面输入的消息: 连接正常时直接发送；连接已断开时先重连(ReconnectThread)，重连成功后再发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChatMsgEvent(ChatMsgEvent event) {
        if (!ChatMsgEvent._validate(event)) return;
        if (TextUtils.isEmpty(event.getChatMsg())) return;
        // Messages typed before login completes or before a socket exists are dropped without
        // feedback.
        if (mSocketClient == null || TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) return;
        if (mSocketClient.isOpen()) {
            mProxyPresenter.sendChatMsg(getActivity(), mToken, mChannelId, event.getChatMsg());
            LogUtils.w("发送的消息:" + event.getChatMsg());
        } else {
            // A new thread is started for each message, so several messages typed while
            // disconnected each start their own reconnect.
            new ReconnectThread(this, event.getChatMsg()).start();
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
        // 成员页用同一个聊天token和频道查询在线成员
        EventBus.getDefault().post(OnLineChatEvent._default(mToken, mChannelId));
        // History loading and the socket connection start together. Nothing orders the first page
        // against messages pushed by the socket.
        _loadChatList();
        _connect();
    }

    @Override
    public void onChatLoginResponseError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        toast(getString(R.string.hint_chat_login_failed));
        _showNetError();
    }

    /**
     * 接口按新到旧返回，列表按旧到新显示，最新的在底部；下拉加载的更早的一页放到列表前面
     */
    @Override
    public void onChatListResponse(List<ChatListEntity.Info> infos, String token, String channelId) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Reverses the newest-first reply into a new list. For example, a reply [c, b, a] becomes
        // [a, b, c], with c shown last. A null reply gives an empty page.
        List<ChatListEntity.Info> page = new ArrayList<>();
        if (infos != null) {
            for (int i = infos.size() - 1; i >= 0; i--) {
                page.add(infos.get(i));
            }
        }
        // A refresh in progress means this reply is an older page. It goes in front of what is
        // shown, the page counter advances only if the page is non-empty, and the scroll position
        // is left alone.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            if (!page.isEmpty()) {
                mPageNum++;
                mDataList.addAll(0, page);
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Otherwise this is page 0, arriving after _loadChatList cleared the list, so inserting at
        // the front simply fills it. The outer view then jumps to the bottom once layout has run.
        mDataList.addAll(0, page);
        mAdapter.notifyDataSetChanged();
        mScrollViewRoot.post(new Runnable() {
            @Override
            public void run() {
                // The null check covers the view being released before the posted runnable runs.
                if (mScrollViewRoot != null) mScrollViewRoot.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onChatListResponseError(String token, String channelId) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A failed older page only ends the refresh. The messages already shown stay, and no error
        // view appears.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // A failed first page shows the net-error view, whose retry repeats the login.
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
    public void onResume() {
        super.onResume();
        // Class_Name comes from the base class. Page start and end are paired with onPause, so the
        // analytics count the time spent on this page.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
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
