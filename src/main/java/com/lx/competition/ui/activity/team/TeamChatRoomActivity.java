/*
 * Runs one team's chat screen, reading the group id and team name from the intent extras and then
 * logging in to the chat service through the presenter. A successful login fills mToken,
 * mChannelId and mUserId; only after that does the screen load the first page of history and open
 * the WebSocket, and the header's right button and the online count stay idle until then. Text and
 * picked images both leave through _send: an image is uploaded first and its address is then sent
 * as a marked message. A failed login or connection shows a network-error page whose retry starts
 * again from login. The static access methods hand the screen's fields and calls to its companion
 * classes.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyTeamChatRoomTitleCallback;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.mine.team.TeamChatContract;
import com.lx.competition.mvp.model.chat.TeamChatModelImpl;
import com.lx.competition.mvp.presenter.chat.TeamChatPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.viewholder.chat.ChatLeftViewHolder;
import com.lx.competition.ui.viewholder.chat.ChatRightViewHolder;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.chat.ChatHeaderLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;

/**
 * 战队聊天室: 登录聊天服务拿到聊天token和频道，拉取历史消息，再用WebSocket接收新消息；
 * 文字和图片都经接口发送，新消息由WebSocket推回列表(自己的也一样)。
 */
public class TeamChatRoomActivity extends BaseLXActivity<TeamChatPresenterImpl, TeamChatModelImpl>
        implements TeamChatContract.View {

    /**
     * Only one page is ever requested: offset 0 with 60 rows, so older history is not reachable
     * from this screen.
     */
    private static final int PAGE_SIZE = 60;
    /**
     * Passed as the client's connect timeout; Java-WebSocket reads it in milliseconds, so 10
     * seconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * Must match the check in onActivityResult, or picked images are ignored.
     */
    private static final int REQUEST_CHOSE_IMAGE = 188;

    @BindView(R.id.layout_chat_header)
    ChatHeaderLayout mLayoutChatHeader;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mChatList;
    @BindView(R.id.et_chat_input)
    EditText mEtChatInput;

    /**
     * Stays 0 when the intent has no extras, and is sent to the login as the string "0".
     */
    int mGroupId;
    String mTeamName;
    /**
     * 聊天token、频道id、自己的聊天用户id，都来自聊天登录
     */
    String mToken;
    String mChannelId;
    String mUserId;

    /**
     * The same list instance is given to the adapter, so each clear or add here needs a notify
     * call before the rows change on screen.
     */
    final List<ChatListEntity.Info> mDataList = new ArrayList<>();
    BaseRecycleViewAdapter<ChatListEntity.Info> mAdapter;
    /**
     * Replaced on every _connect and closed in onDestroy.
     */
    WebSocketClient mSocketClient;

    /**
     * 打开战队聊天室
     *
     * @param context  上下文
     * @param groupId  战队id(聊天频道的key)
     * @param teamName 战队名称(频道名称、标题)
     */
    public static void _start(Context context, int groupId, String teamName) {
        Intent intent = new Intent(context, TeamChatRoomActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onInitialized.
        bundle.putInt("com.lx.competition.app.list.bundle", groupId);
        bundle.putString("com.lx.competition.app.team_name", teamName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 以下供 WebSocket 客户端($11)、消息适配器($6)和重连线程($13)使用

    static String access$200(TeamChatRoomActivity activity) {
        return activity.mToken;
    }

    static String access$300(TeamChatRoomActivity activity) {
        return activity.mChannelId;
    }

    static List<ChatListEntity.Info> access$500(TeamChatRoomActivity activity) {
        return activity.mDataList;
    }

    static String access$700(TeamChatRoomActivity activity) {
        return activity.mUserId;
    }

    static void access$1100(TeamChatRoomActivity activity) {
        activity._queryOnLineMember();
    }

    static BaseRecycleViewAdapter<ChatListEntity.Info> access$1200(TeamChatRoomActivity activity) {
        return activity.mAdapter;
    }

    static void access$1300(TeamChatRoomActivity activity) {
        activity._showNetError();
    }

    static WebSocketClient access$1400(TeamChatRoomActivity activity) {
        return activity.mSocketClient;
    }

    static TeamChatPresenterImpl access$1500(TeamChatRoomActivity activity) {
        return activity.mAgencyPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_chat_room;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle intentData) {
        // Without extras mTeamName is null, so the title falls back to the generic chat-room
        // string.
        if (intentData != null) {
            mGroupId = intentData.getInt("com.lx.competition.app.list.bundle");
            mTeamName = intentData.getString("com.lx.competition.app.team_name");
        }
        mLayoutChatHeader.setTitle(TextUtils.isEmpty(mTeamName) ? getString(R.string.txt_team_chat_room) : mTeamName);
        mLayoutChatHeader.allowSeeOnLineTeammate(true);
        mLayoutChatHeader.setIProxyTeamChatRoomTitleCallback(new IProxyTeamChatRoomTitleCallback() {
            @Override
            public void onChatRoomTitleLeftCallback(View v) {
                finish();
            }

            @Override
            public void onChatRoomTitleRightCallback(View v) {
                // 登录聊天服务之前还没有token和频道
                if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) return;
                OnLineTeammateActivity._start(TeamChatRoomActivity.this, mToken, mChannelId);
            }
        });

        // 自己发的消息在右边(类型1)，别人的在左边(类型0)
        mAdapter = new TeamChatRoomActivity$6(this);
        mAdapter.setViewHolderClass(0, this, ChatLeftViewHolder.class);
        mAdapter.setViewHolderClass(1, this, ChatRightViewHolder.class);
        mAdapter.setList(mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatList.setLayoutManager(linearLayoutManager);
        mChatList.setAdapter(mAdapter);

        // The loading view stays until onChatListResponse shows the content or an error page
        // replaces it.
        mProgressLayout.showLoading();
        _login();
    }

    void _login() {
        // Uses the app's own user token, not the chat token, and passes no progress dialog.
        mAgencyPresenter.startChatLogin(this, null, LXApplication.getInstance().getToken(),
                String.valueOf(mGroupId), mTeamName);
    }

    void _loadChatList() {
        // The list is cleared before the request so that a retry does not stack a second copy of
        // the history.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mAgencyPresenter.queryChatList(this, mToken, mChannelId, 0, PAGE_SIZE);
    }

    /**
     * 刷新在线人数；页面关闭后(连接随之关闭)不再查询
     */
    void _queryOnLineMember() {
        // Pending socket callbacks can arrive after the screen has closed; they must not query
        // through a dead activity.
        if (isFinishing() || isDestroyed()) return;
        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mChannelId)) return;
        mAgencyPresenter.queryOnLineMember(this, mToken, mChannelId);
    }

    /**
     * 连接失败: 显示网络错误，重试时重新登录聊天服务
     */
    void _showNetError() {
        if (isFinishing() || isDestroyed()) return;
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                _login();
            }
        });
    }

    /**
     * 用聊天token连接WebSocket，新消息由 TeamChatRoomActivity$11 收到后在界面线程加入列表
     */
    void _connect() {
        // Closing the old client first means that a re-login after an error never leaves two live
        // sockets.
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        Map<String, String> headers = new HashMap<>();
        // The chat token from the login is sent as a Bearer token in the handshake headers.
        headers.put("Authorization", "Bearer " + mToken);
        String url = LXApplication.getInstance().isDebug() ? ApiAlias.URL_DEBUG_CHAT : ApiAlias.URL_RELEASE_CHAT;
        mSocketClient = new TeamChatRoomActivity$11(this, URI.create(url), new Draft_6455(), headers, CONNECT_TIMEOUT);
        mSocketClient.connect();
    }

    /**
     * 连接正常时直接发送；连接已断开时先重连，重连成功后再发送
     */
    void _send(String msg) {
        // Before the first _connect there is no client, so the send is dropped and the text stays
        // in the input box.
        if (mSocketClient == null) return;
        if (mSocketClient.isOpen()) {
            MaterialDialog dialog = buildDialog(getString(R.string.hint_send_ing), false);
            mAgencyPresenter.sendChatMsg(this, dialog, mToken, mChannelId, msg);
        } else {
            new TeamChatRoomActivity$13(this, msg).start();
        }
    }

    @OnClick({R.id.rl_send, R.id.rl_chose_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_send:
                String msg = mEtChatInput.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    toast(getString(R.string.hint_input_chat_msg));
                    return;
                }
                _send(msg);
                break;
            case R.id.rl_chose_image:
                // Image picking is refused until a connection exists, because the upload ends in
                // _send.
                if (mSocketClient == null) return;
                // The picker allows a single image, with the camera allowed and no crop,
                // compression or GIF; the result comes back under REQUEST_CHOSE_IMAGE.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(false)
                        .isGif(false)
                        .forResult(REQUEST_CHOSE_IMAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CHOSE_IMAGE) return;
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        if (mediaList == null || mediaList.isEmpty()) return;
        // Only the first picked file is uploaded, using the app's user token.
        mAgencyPresenter.uploadFile(this, buildDialog(getString(R.string.hint_upload_image), false),
                LXApplication.getInstance().getToken(), new File(mediaList.get(0).getPath()));
    }

    @Override
    public void onChatLoginResponse(ChatLoginResponse response) {
        if (isFinishing()) return;
        // The user id is not checked, but without a token or channel nothing after this point can
        // work.
        if (response == null || TextUtils.isEmpty(response.getToken()) || TextUtils.isEmpty(response.getChannel_id())) {
            onChatLoginResponseError();
            return;
        }
        // The fields must be set before the two calls below, because both read them.
        mToken = response.getToken();
        mChannelId = response.getChannel_id();
        mUserId = response.getUser_id();
        _loadChatList();
        _connect();
    }

    @Override
    public void onChatLoginResponseError() {
        if (isFinishing()) return;
        toast(getString(R.string.hint_chat_login_failed));
        _showNetError();
    }

    /**
     * 接口按新到旧返回，列表按旧到新显示，最新的在底部
     */
    @Override
    public void onChatListResponse(List<ChatListEntity.Info> infos, String token, String channelId) {
        if (isFinishing()) return;
        if (infos != null) {
            // This reverses the server's order and inserts at the front. With 3 items [c, b, a],
            // i=2 puts a at index 0, i=1 puts b at 1 and i=0 puts c at 2. Rows already in the list
            // end up after the history.
            for (int i = infos.size() - 1; i >= 0; i--) {
                mDataList.add(infos.size() - 1 - i, infos.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        if (!mDataList.isEmpty()) {
            // Jumps to the newest message at the bottom.
            mChatList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        mProgressLayout.showContent();
    }

    @Override
    public void onChatListResponseError(String token, String channelId) {
        if (isFinishing()) return;
        // Here the retry reloads only the history; the token and socket from the login are kept.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                _loadChatList();
            }
        });
    }

    /**
     * 发出的消息由WebSocket推回列表，这里只清空输入框
     */
    @Override
    public void onSendMsgCallback(ChatMsgEntity entity) {
        if (isFinishing()) return;
        // The input is cleared only on success, so a failed send leaves the text there for another
        // try.
        mEtChatInput.setText("");
    }

    @Override
    public void onSendMsgErrorCallback() {
        if (isFinishing()) return;
        toast(getString(R.string.hint_send_failed));
    }

    /**
     * 图片上传后以 "[image" + 地址 + "[image" 的消息发出
     */
    @Override
    public void onUploadCallback(BaseEntity<UploadEntity> entity) {
        if (isFinishing()) return;
        // For example, file_url "a.png" is sent as "[imagea.png[image".
        _send("[image" + entity.getData().getFile_url() + "[image");
    }

    @Override
    public void onUploadErrorCallback(int type) {
        if (isFinishing()) return;
        // The type is not looked at: every upload error shows the file-too-large message.
        toast(getString(R.string.hint_upload_failed_because_file_too_large));
    }

    @Override
    public void onLineMemberCallback(List<ChatMemberEntity> onlineMembers) {
        if (isFinishing()) return;
        // A null member list is shown as 0 online.
        mLayoutChatHeader.refresh(this, onlineMembers == null ? 0 : onlineMembers.size());
    }

    @Override
    public void onLineMemberErrorCallback() {
    }

    @Override
    public void showToast(String content) {
        toast(content);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected void onDestroy() {
        // Closing the socket here stops messages from arriving after the screen is gone.
        if (mSocketClient != null) {
            mSocketClient.close();
        }
        super.onDestroy();
    }
}
