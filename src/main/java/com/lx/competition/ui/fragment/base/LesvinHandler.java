package com.lx.competition.ui.fragment.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lx.competition.app.LXApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main-thread handler of a {@link LesvinContext}: HttpClient sends it the result of a request and
 * it hands the result to the screen. what 1 is a success (handleSuccessMessage, then
 * notifyDataChanged with msg.obj), any other what is an error (handleErrorMessage).
 */
public class LesvinHandler extends Handler {

    private final LesvinContext mLesvinContext;

    public LesvinHandler(LesvinContext lesvinContext) {
        // Bound to the main looper, so the screen's views are touched on the UI thread whichever
        // thread sent the message.
        super(Looper.getMainLooper());
        mLesvinContext = lesvinContext;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A handler built with no screen drops every message.
        if (mLesvinContext == null) {
            return;
        }
        // A reply queued before its screen closed is dropped, like one that HttpClient finds no
        // registered screen for.
        if (LXApplication.getInstance().getBaseActivity(mLesvinContext.getActivityKey()) != mLesvinContext) {
            return;
        }
        // A reply ends the loading state of the screen, whatever its outcome.
        mLesvinContext.cancelDialog();
        if (msg.what == ExceptionConstant.SUCCESS) {
            mLesvinContext.handleSuccessMessage(msg);
            // notifyDataChanged runs only on success and after handleSuccessMessage; a
            // JSONException from it is only logged, and the dialog is already cancelled by then.
            try {
                mLesvinContext.notifyDataChanged((JSONObject) msg.obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mLesvinContext.handleErrorMessage(msg);
        }
    }
}
