/*
 * Declares the chat hall contract for three steps: logging in to chat, loading a page of chat
 * history and sending a message. Unlike most contracts here, the Model returns raw chat entities
 * rather than BaseEntity wrappers. The View's error callbacks carry no response. The list
 * callbacks take the chatId and goalId back, so the view can match a result to the conversation it
 * asked for.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMsgEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChatHallContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onChatListResponse(List<ChatListEntity.Info> infos ,String chatId,String goalId);

        void onChatListResponseError(String chatId, String goalId);

        void onChatLoginResponse(ChatLoginResponse response);

        void onChatLoginResponseError();

        void onSendMsgCallback(ChatMsgEntity entity);

        void onSendMsgErrorCallback();
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<ChatLoginResponse> startChatLogin(String userNo, String userName, String userType);

        Flowable<ChatListEntity> queryChatList(String goalId, String chatId, int pageSize, int pageNum);

        /**
         * The presenter's sendChatMsg takes an extra id parameter that this method has no slot
         * for, and this method takes a dialogueType that the presenter does not receive.
         */
        Flowable<ChatMsgEntity> sendChatMsg(String userNo, String content,String dialogueType);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void startChatLogin(Context context, String userNo, String userName, String userType);

        /**
         * Parameter order here is chatId then goalId, but the model's queryChatList takes goalId
         * then chatId, so the two must be swapped when passed through.
         */
        public abstract void queryChatList(Context context,String chatId, String goalId, int pageSize, int pageNum);

        public abstract void sendChatMsg(Context context,String userNo, String id, String content);
    }
}
