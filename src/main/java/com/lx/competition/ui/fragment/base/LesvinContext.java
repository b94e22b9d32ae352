/*
 * Contract between a screen and its message handler: success and error callbacks, dialog closing,
 * data notification, a key and handler access; BaseListFragment implements it.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Context;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

public interface LesvinContext {

	int handleSuccessMessage(Message msg);

	int handleErrorMessage(Message msg);

	void finishAll();

	Context getActivity();

	/**
	 * 关闭全部Custom Dialog
	 */
	void cancelDialog();

	String getActivityKey();

	LesvinHandler getRoyaHandler();

	void notifyDataChanged(JSONObject data) throws JSONException;
}
