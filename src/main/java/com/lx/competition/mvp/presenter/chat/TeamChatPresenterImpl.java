/*
 * Presents a team chat screen: each public method starts one request on mModelMeta, registers the
 * subscription with mRxManager and reports the outcome to mViewMeta through a paired success and
 * error callback. Login, history paging, online members and message sending use
 * LxProgressSubscriber, whose _onResponse and _onError map straight onto view callbacks. The
 * upload instead uses LxBaseProgressSubscriber, which splits outcomes into success, failure and
 * error. History is reshaped before it reaches the view, turning an ordered id list plus a post
 * lookup into a flat list of Info.
 */
package com.lx.competition.mvp.presenter.chat;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.team.TeamChatContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;

public class TeamChatPresenterImpl extends TeamChatContract.Presenter {

    @Override
    public void startChatLogin(final Context context, MaterialDialog dialog, String token, String groupId, String groupName) {
        mRxManager.add(mModelMeta
                .startChatLogin(token,groupId,groupName)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<ChatLoginResponse>(context,dialog,false) {
                    @Override
                    public void _onResponse(ChatLoginResponse chatLoginResponse) {
                        mViewMeta.onChatLoginResponse(chatLoginResponse);
                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onError(Throwable t) {
                        mViewMeta.onChatLoginResponseError();
                    }
                }));
    }

    @Override
    public void queryChatList(Context context, final String token, final String channelId, int pageNumber, int pageSize) {
        mRxManager.add(mModelMeta
                .queryChatList(token,channelId,pageNumber,pageSize)
                .flatMap(new Function<ChatListEntity, Publisher<List<ChatListEntity.Info>>>() {
                    @Override
                    public Publisher<List<ChatListEntity.Info>> apply(ChatListEntity entity) throws Exception {
                        List<ChatListEntity.Info> chatListEntities = new ArrayList<>();
                        // posts in the given order, without join/leave system messages
                        if (entity != null && entity.getOrder() != null && !entity.getOrder().isEmpty() && entity.getPosts() != null && !entity.getPosts().isEmpty()) {
                            // Walks order rather than posts so the result keeps the server's
                            // sequence; for example order [p1, p2, p3] where p2 has type
                            // system_join_channel yields [p1, p3].
                            for (int i = 0; i < entity.getOrder().size(); i++) {
                                String postId = entity.getOrder().get(i);
                                if (TextUtils.equals("system_leave_channel",entity.getPosts().get(postId).getType()) ||
                                        TextUtils.equals("system_join_channel",entity.getPosts().get(postId).getType())){
                                    continue;
                                }
                                chatListEntities.add(entity.getPosts().get(postId));
                            }
                        }
                        // Flowable.just makes flatMap emit exactly one list for each server
                        // response.
                        return Flowable.just(chatListEntities);
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<ChatListEntity.Info>>(context,null,false) {
                    @Override
                    public void _onResponse(List<ChatListEntity.Info> infoList) {
                        mViewMeta.onChatListResponse(infoList,token,channelId);
                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onError(Throwable t) {
                        mViewMeta.onChatListResponseError(token,channelId);
                    }
                }));
    }

    @Override
    public void queryOnLineMember(Context context, String token, String channedlId) {
        mRxManager.add(mModelMeta
                .queryOnLineMember(token,channedlId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<ChatMemberEntity>>(context, null, false) {

                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onResponse(List<ChatMemberEntity> list) {
                        mViewMeta.onLineMemberCallback(list);
                    }

                    @Override
                    public void _onError(Throwable t) {
                        mViewMeta.onLineMemberErrorCallback();
                    }
                }));
    }

    @Override
    public void sendChatMsg(Context context, MaterialDialog materialDialog, String token, String channelId, String msg) {
        mRxManager.add(mModelMeta
                .sendChatMsg(token, channelId,msg)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<ChatMsgEntity>(context, materialDialog, true) {
                    @Override
                    public void _onResponse(ChatMsgEntity entity) {
                        mViewMeta.onSendMsgCallback(entity);
                    }

                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onError(Throwable t) {
                        mViewMeta.onSendMsgErrorCallback();
                    }
                }));
    }

    @Override
    public void uploadFile(Context mContext, MaterialDialog materialDialog, String token, File file) {
        // The body is labelled image/jpeg whatever the file actually contains.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        LogUtils.i("file name->"+file.getName());
        // The part uses the form field name file and carries the file's own name as its file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mRxManager.add(mModelMeta
                .uploadFile(token, body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<UploadEntity>(mContext,true,materialDialog){

                    @Override
                    public void _handleSuccess(BaseEntity<UploadEntity> response) {
                        LogUtils.i("~~" + response.getCode());
                        // A success response without data is still reported as a failure with
                        // CODE_REQUEST_FAILED, so onUploadCallback only ever sees responses that
                        // carry data.
                        if (response.getData() == null) {
                            mViewMeta.onUploadErrorCallback(CODE_REQUEST_FAILED);
                        } else {
                            mViewMeta.onUploadCallback(response);
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<UploadEntity> response) {
                        LogUtils.i("~~" + response.getCode());
                        // Server-reported failures reach the view with the same
                        // CODE_REQUEST_FAILED as an empty success, so the view cannot tell the two
                        // apart.
                        mViewMeta.onUploadErrorCallback(CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException t) {
                        // Error handling is left to the parent subscriber followed by a log line;
                        // this override calls no view method.
                        super._handleError(t);
                        LogUtils.i("~~");
                    }
                }));
    }
}
