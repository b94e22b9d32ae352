/*
 * Defines the team-chat MVP contract: logging in to the chat service, paging through message
 * history, sending messages, listing online members and uploading image files. Unlike the other
 * contracts, most model calls return chat entities directly rather than BaseEntity envelopes; only
 * uploadFile uses one. The view's callbacks receive unwrapped lists and entities, and most error
 * callbacks receive no reply at all.
 */
package com.lx.competition.mvp.contract.mine.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 团队聊天契约类
 */

public interface TeamChatContract {

    /*Model 层*/
    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<ChatListEntity> queryChatList(String token, String groupId, int page, int pageSize);
        Flowable<ChatMsgEntity> sendChatMsg(String token, String message, String groupId);
        Flowable<List<ChatMemberEntity>> queryOnLineMember(String token, String groupId);
        Flowable<ChatLoginResponse> startChatLogin(String token, String account, String appKey);
        Flowable<BaseEntity<UploadEntity>> uploadFile(String token, MultipartBody.Part imageFile);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
            // nothing to do on start
        }

        /**
         * The model's startChatLogin takes an account and an app key, neither of which is a
         * parameter here, so an implementation derives or supplies them itself.
         */
        public abstract void startChatLogin(Context context, MaterialDialog dialog, String userId, String token, String teamId);
        public abstract void queryChatList(Context context, String token, String groupId, int page, int pageSize);
        public abstract void sendChatMsg(Context context, MaterialDialog dialog, String token, String message, String groupId);
        public abstract void queryOnLineMember(Context context, String token, String groupId);
        /**
         * The presenter receives a File and a String type, while the model takes a
         * MultipartBody.Part, so the file has to be wrapped as an OkHttp multipart part before the
         * call; the error callback reports the type as an int.
         */
        public abstract void uploadFile(Context context, MaterialDialog mDialog, String type, File imageFile);
    }

    @ViewAnnotation
    interface View extends BaseView {
        void onChatLoginResponse(ChatLoginResponse response);
        void onChatLoginResponseError();
        /**
         * Both this callback and its error counterpart carry the userId and token alongside the
         * result, values the model's queryChatList does not take.
         */
        void onChatListResponse(List<ChatListEntity.Info> infos, String userId, String token);
        void onChatListResponseError(String userId, String token);
        void onSendMsgCallback(ChatMsgEntity entity);
        void onSendMsgErrorCallback();
        void onUploadCallback(BaseEntity<UploadEntity> entity);
        void onUploadErrorCallback(int type);
        void onLineMemberCallback(List<ChatMemberEntity> onlineMembers);
        void onLineMemberErrorCallback();
    }
}
