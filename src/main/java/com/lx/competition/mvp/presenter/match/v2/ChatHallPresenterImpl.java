/*
 * Drives a chat hall by logging into a chat group, loading a page of a channel's messages and
 * sending a message. Each of the three methods takes a Flowable from mModelMeta and moves it onto
 * io_main schedulers with compose. An LxProgressSubscriber then forwards each response or error to
 * a matching mViewMeta callback, and the subscription is added to the shared mRxManager. Only
 * queryChatList reshapes data, turning the ordered key list and post map into a flat list before
 * the view sees it.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.core.rx.LxProgressSubscriber;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.mvp.contract.match.v2.ChatHallContract;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class ChatHallPresenterImpl extends ChatHallContract.Presenter {
    public ChatHallPresenterImpl() {
        super();
    }

    @Override
    public void startChatLogin(Context context,
                               String token,
                               String groupId,
                               String groupName) {
        RxManager rxManager = this.mRxManager;

        ChatHallContract.Model model = mModelMeta;
        Flowable<ChatLoginResponse> chatLoginResponseFlowable = model.startChatLogin(token, groupId, groupName);

        FlowableTransformer flowableTransformer = RxSchedulers.io_main();
        Flowable flowableTrans = chatLoginResponseFlowable.compose(flowableTransformer);
        // _onStart is empty, and the error callback drops the throwable, so the view learns only
        // that login failed.
        LxProgressSubscriber<ChatLoginResponse> subscriber = new LxProgressSubscriber<ChatLoginResponse>(context, null, false) {
            public void _onResponse(ChatLoginResponse chatLoginResponse) {
                ChatHallPresenterImpl.this.mViewMeta.onChatLoginResponse(chatLoginResponse);
            }

            public void _onError(Throwable throwable) {
                ChatHallPresenterImpl.this.mViewMeta.onChatLoginResponseError();
            }

            public void _onStart() {
            }
        };
        Disposable disposable = (Disposable) flowableTrans.subscribeWith(subscriber);
        rxManager.add(disposable);
    }

    @Override
    public void queryChatList(Context context, String token, String channelId, int pageNumber, int pageSize) {
        RxManager rxManager = this.mRxManager;

        ChatHallContract.Model model = mModelMeta;
        Flowable<ChatListEntity> chatListEntityFlowable = model.queryChatList(token, channelId, pageNumber, pageSize);
        // Flatten the posts in order, dropping join/leave system messages
        Flowable flowable = chatListEntityFlowable.flatMap(new Function(){

            // Walks getOrder(), a list of keys, and looks up each post in getPosts() by key, so
            // the output keeps the order list's sequence. For example, order [a, b, c] with b
            // typed system_join_channel yields [post a, post c]. A null or empty order or posts
            // yields an empty list rather than an error, so the view still receives
            // onChatListResponse.
            public Publisher<List<ChatListEntity.Info>> apply(ChatListEntity chatListEntity) throws Exception {
                ArrayList<ChatListEntity.Info> list = new ArrayList<ChatListEntity.Info>();
                if (chatListEntity == null) {
                } else if (chatListEntity.getOrder() == null) {
                } else if (chatListEntity.getOrder().isEmpty()) {
                } else if (chatListEntity.getPosts() == null) {
                } else if (chatListEntity.getPosts().isEmpty()) {
                } else {
                    int size = chatListEntity.getOrder().size();
                    for (int i = 0; i < size; ++i) {
                        String key = chatListEntity.getOrder().get(i);
                        // TextUtils.equals treats a null type as unequal to either system type, so
                        // posts with no type are kept.
                        if (TextUtils.equals(chatListEntity.getPosts().get(key).getType(), "system_leave_channel")) {
                            continue;
                        }
                        if (TextUtils.equals(chatListEntity.getPosts().get(key).getType(), "system_join_channel")) {
                            continue;
                        }
                        list.add(chatListEntity.getPosts().get(key));
                    }
                }
                // Flowable.just wraps the whole list as a single emission, so flatMap emits
                // exactly one list per server response. An exception thrown inside apply ends the
                // stream and reaches _onError.
                return Flowable.just(list);
            }

            // The raw Function needs this untyped bridge. It casts to ChatListEntity and delegates
            // to the typed overload, so any other emission type would throw ClassCastException.
            public Object apply(Object object) throws Exception {
                return this.apply((ChatListEntity) object);
            }
        });
        FlowableTransformer flowableTransformer = RxSchedulers.io_main();
        Flowable flowableTrans = flowable.compose(flowableTransformer);
        LxProgressSubscriber<List<ChatListEntity.Info>> subscriber = new LxProgressSubscriber<List<ChatListEntity.Info>>(context, null, false) {
            public void _onResponse(List<ChatListEntity.Info> chatListEntityInfos) {
                // token and channelId are echoed back with the list, and also with the error
                // callback, so the view receives the request's identifiers either way.
                ChatHallPresenterImpl.this.mViewMeta.onChatListResponse(chatListEntityInfos, token, channelId);
            }

            public void _onError(Throwable throwable) {
                ChatHallPresenterImpl.this.mViewMeta.onChatListResponseError(token, channelId);
            }

            public void _onStart() {
            }
        };
        Disposable disposable = (Disposable) flowableTrans.subscribeWith(subscriber);
        rxManager.add(disposable);
    }

    @Override
    public void sendChatMsg(Context context,
                            String token,
                            String channelId,
                            String msg) {
        RxManager rxManager = this.mRxManager;

        ChatHallContract.Model model = mModelMeta;
        Flowable<ChatMsgEntity> assetsEntityFlowable = model.sendChatMsg(token, channelId, msg);
        FlowableTransformer flowableTransformer = RxSchedulers.io_main();
        Flowable flowableTrans = assetsEntityFlowable.compose(flowableTransformer);
        // Unlike the login and list requests, this subscriber is built with true as its third
        // constructor argument.
        LxProgressSubscriber<ChatMsgEntity> subscriber = new LxProgressSubscriber<ChatMsgEntity>(context, null, true) {
            public void _onResponse(ChatMsgEntity chatMsgEntity) {
                ChatHallPresenterImpl.this.mViewMeta.onSendMsgCallback(chatMsgEntity);
            }

            // As with login, the throwable is discarded, so a failed send reaches the view with no
            // details.
            public void _onError(Throwable throwable) {
                ChatHallPresenterImpl.this.mViewMeta.onSendMsgErrorCallback();
            }

            public void _onStart() {
            }
        };
        Disposable disposable = (Disposable) flowableTrans.subscribeWith(subscriber);
        rxManager.add(disposable);
    }
}
