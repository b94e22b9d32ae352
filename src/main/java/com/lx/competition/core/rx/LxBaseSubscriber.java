/*
 * Reads each response wrapped in a BaseEntity by its code string and routes it to the subclass:
 * success codes go to _handleSuccess, failure codes to _handleFailure, and every other code
 * becomes an exception. Errors from the stream and errors built here both pass through onError,
 * which maps them with LXExceptionHandler and hands the result to _handleError. That step can show
 * a toast and, given a Context, open the login screen for an invalid token or the profile screen
 * for incomplete user info.
 */
package com.lx.competition.core.rx;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lx.competition.app.LXAppManager;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.ERROR;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.exception.set.LxRequestFailedException;
import com.lx.competition.exception.set.LxResponseEmptyException;
import com.lx.competition.exception.set.LxTokenException;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.util.LXToastUtils;
import com.lx.competition.util.LogUtils;

public abstract class LxBaseSubscriber<T> extends LxSubscriber {

    private boolean mShowHint;
    private Context mIntentContext;


    public LxBaseSubscriber(Context context) {
        this(context, false);
    }

    public LxBaseSubscriber(Context intentContext, boolean showToast) {
        mIntentContext = intentContext;
        mShowHint = showToast;
    }

    /**
     * Takes the raw item from the stream and forwards it to the typed overload, so items are
     * expected to be BaseEntity instances.
     */
    @Override public void onNext(Object baseResponse) {
        onNext((BaseEntity<T>) baseResponse);
    }

    public void onNext(BaseEntity<T> baseResponse) {
        // A null body is reported as an error with CODE_RESPONSE_EMPTY and never reaches the
        // subclass handlers.
        if (baseResponse == null) {
            onError(new LxResponseEmptyException(LXExceptionHandler.CODE_RESPONSE_EMPTY));
            return;
        }
        // getCode() is read here without a null check, so a response must carry a code. This test
        // admits ApiAlias.SUCCESS or ApiAlias.FAILURE in any case, or exactly lowercase "success",
        // and only those codes are handled inside the try.
        if(baseResponse.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)
                || baseResponse.getCode().equalsIgnoreCase(ApiAlias.FAILURE)
                || baseResponse.getCode().equals("success")) {
            // Any exception thrown by _handleSuccess or _handleFailure is logged and sent to
            // onError, so a failing subclass handler ends in _handleError and does not escape the
            // subscriber.
            try {
                if(baseResponse.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)
                        || baseResponse.getCode().equalsIgnoreCase("success")) {
                    _handleSuccess(baseResponse);
                }else if(baseResponse.getCode().equalsIgnoreCase(ApiAlias.FAILURE)){
                    // a failure whose message is the token error code also reports an invalid token
                    if (!TextUtils.isEmpty(baseResponse.getMsg())
                            && baseResponse.getMsg().equalsIgnoreCase(ERROR.Response.ERROR_1101.code.trim())) {
                        // Both onError and _handleFailure run in this case, so the subclass still
                        // receives the failure body after the token error has been handled.
                        onError(new LxTokenException(baseResponse.getCode()));
                    }
                    _handleFailure(baseResponse);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("has occur error." + e.getMessage());
                onError(e);
            }
        }else if(baseResponse.getCode().equalsIgnoreCase("fail")){
            _handleFailure(baseResponse);
        }else if(baseResponse.getCode().equalsIgnoreCase("unauthorized")){
            onError(new LxTokenException(baseResponse.getCode()));
        }else{
            onError(new LxRequestFailedException(baseResponse.getCode(),baseResponse.getMsg()));
        }
    }

    @Override public void onError(Throwable e) {
        // Stream errors and the exceptions built in onNext go through the same mapping, so
        // _handleError sees one kind of result for both.
        LxException lxException = LXExceptionHandler.handleException(e);
        _handleError(lxException);
    }

    @Override public void onComplete() {

    }

    public abstract void _handleSuccess(BaseEntity<T> baseResponse);

    public abstract void _handleFailure(BaseEntity<T> baseResponse);

    public void _handleError(LxException lxException) {
        if(lxException == null){
            return;
        }
        // A hint is toasted only when hints are enabled and the code is not CODE_TOKEN_INVALID. A
        // non-empty response message is shown in preference to the message resource id.
        if(!mShowHint){
            //NOOP
        }else {
            if (lxException.getResultCode() == LXExceptionHandler.CODE_TOKEN_INVALID) {
                //NOOP
            }else{
                if (!TextUtils.isEmpty(lxException.getResponseMsg())) {
                    LXToastUtils.toast(lxException.getResponseMsg());
                    // This return ends the method. When hints are on and the server sent a
                    // message, the navigation below is skipped, so CODE_INFO_NOT_COMPLETE with
                    // message "x" only toasts "x". With an empty message the resource id is
                    // toasted and the profile screen still opens.
                    return;
                } else {
                    LXToastUtils.toast(lxException.getResultMsgId());
                }
            }
        }

        if (lxException.getResultCode() == LXExceptionHandler.CODE_TOKEN_INVALID) {
            // The login screen opens only when it is not already in front, a Context exists and
            // the splash screen is not showing, so an invalid token does not open a second login
            // page.
            if (LXAppManager.getInstance().isLoginPageOnFront()) {
                //NOOP
            } else if (mIntentContext == null) {
                //NOOP
            } else if (LXAppManager.getInstance().isOnSplashActivity()) {
                //NOOP
            } else {
                CheckPhoneNumberActivity._startTokenInvalid(mIntentContext);
            }
        }

        if (lxException.getResultCode() == LXExceptionHandler.CODE_INFO_NOT_COMPLETE) {
            // Without a Context no screen can be started, so the incomplete-info case is dropped.
            if (mIntentContext == null) {
                //NOOP
            } else {
                LogUtils.i("用户信息未完善,请完善用户信息~~~");

                Intent intent = new Intent(mIntentContext,
                 PersonalProfileActivity.class);
                mIntentContext.startActivity(intent);
            }

        }
    }
}
