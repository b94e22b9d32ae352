/*
 * Settings screen that shows the cache size, clears the cache, logs the user out and opens the
 * account, agreement, about and debug pages. Work is handed to mAgencyPresenter (queryCacheSize,
 * cleanCache, doLoginOut), which reports back through the SettingContract.View callbacks further
 * down. A successful clean triggers a fresh size query, so the shown size follows the clean. The
 * logout row's visibility is recomputed on every resume. The debug row is shown only for a
 * logged-in admin.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.event.LogoutEvent;
import com.lx.competition.mvp.contract.mine.setting.SettingContract;
import com.lx.competition.mvp.model.mine.setting.SettingModelImpl;
import com.lx.competition.mvp.presenter.mine.setting.SettingPresenterImpl;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.debug.LxDebugActivity;
import com.lx.competition.util.LXUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseLXActivity<SettingPresenterImpl, SettingModelImpl> implements SettingContract.View {

	@BindView(R.id.rl_back) RelativeLayout mRlBack;
	@BindView(R.id.txt_title) TextView mTxtTitle;
	@BindView(R.id.txt_cache) TextView mTxtCache;
	@BindView(R.id.ll_login_out) LinearLayout mLoginOutLayout;

	@BindView(R.id.layout_develop) LinearLayout mLayoutDebug;

	public static void _start(Context context) {
		Intent intent = new Intent(context, SettingActivity.class);
		context.startActivity(intent);
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override protected void onInitialized(Bundle savedInstance, Bundle intentData) {
		mTxtTitle.setText(getString(R.string.txt_setting));
		mAgencyPresenter.queryCacheSize(this);

		// Computed once at start-up: not logged in gives GONE, logged in with an admin phone
		// number gives VISIBLE, and any other logged-in user gives GONE.
		mLayoutDebug.setVisibility(!isLogin() ? View.GONE : (LXUtils.isAdminLogin(LXApplication.getInstance().getUserPhoneNumber()) ? View.VISIBLE : View.GONE));
	}

	@Override protected boolean isBindEventBusHere() {
		return false;
	}

	@Override protected void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause so the analytics page duration covers only the time
		// this screen is in the foreground.
		MobclickAgent.onPageStart(Class_Name);
		// Re-checked on every resume so the row follows login-state changes made on screens opened
		// from here; INVISIBLE keeps the row's space in the layout, unlike GONE.
		mLoginOutLayout.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);
	}

	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(Class_Name);
	}


	@OnClick(R.id.rl_back)
	public void onViewClicked() {
		finish();
	}

	public void _onAccountManage(View view) {
		AccountManageActivity._start(this);
	}

	public void _onUserAgreement(View view) {
		LxWebActivity._start(this, "http://m.sample-site.example/privacy");
	}

	public void _onCleanCache(View view) {
		mAgencyPresenter.cleanCache(this);
	}

	public void _onAboutUs(View view) {
		AboutUsActivity._start(this);
	}

	public void _onLoginOut(View view) {
		_showLoginOutDialog();
	}

	private void _showLoginOutDialog() {
		new MaterialDialog.Builder(SettingActivity.this)
				.content(getString(R.string.txt_if_login_out))
				.cancelable(true).canceledOnTouchOutside(true)
				.positiveText(getString(R.string.txt_ensure))
				.negativeText(getString(R.string.txt_cancel))
				.onAny(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// onAny fires for every button, so this check limits logout to the confirm
						// button; cancel does nothing here.
						if(which == DialogAction.POSITIVE){
							dialog.dismiss();
							mAgencyPresenter.doLoginOut();
						}
					}
				})
				.cancelListener(new DialogInterface.OnCancelListener() {
					// Covers closing by back press or outside touch, both enabled on the builder
					// above.
					@Override public void onCancel(DialogInterface dialog) { dialog.dismiss(); }
				})
				.show();
	}

	/**
	 * Runs after the presenter finishes logout: it clears the push alias, signs off the analytics
	 * profile, shows a toast and broadcasts LogoutEvent before leaving the screen.
	 */
	@Override public void onLoginOutCallback() {
		//退出时置空推送别名
		cleanAlias();
		//登出友盟统计
		MobclickAgent.onProfileSignOff();
		//提示用户
		toast(getString(R.string.hint_login_out_success));
		EventBus.getDefault().post(LogoutEvent._default());
		//退出登录之后直接到主页
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP plus SINGLE_TOP clears the activities above an existing MainActivity,
		// including this one, and hands the intent to that instance instead of recreating it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Bundle bundle = new Bundle();
		// The extra marks the intent as coming from logout, for MainActivity to read.
		bundle.putString("com.lx.competition.inter_event_alias", "com.lx.competition.action_from_login_out_to_main");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override public void onQueryCacheSizeCallback(String size) {
		// Results can arrive after the screen has started finishing; this skips view updates then.
		if (isFinishing()) return;
		mTxtCache.setText(size);
	}

	@Override public void onCleanCacheCallback(boolean result) {
		if (isFinishing()) return;
		if (result) {
			// Re-queries so the shown size reflects the cache after cleaning; a false result
			// leaves the old text and shows no toast.
			showToast(getString(R.string.hint_cache_clean_success));
			//刷新缓存大小
			mAgencyPresenter.queryCacheSize(this);
		}
	}

	@Override public void showToast(String msg) {
		toast(msg);
	}

	@Override public void onPreExecute() {

	}

	// Opens the debug screen only for a logged-in admin; otherwise hides the entry
	public void _onDevelopModel(View view) {
		// Each guard below hides the debug row and returns, so a missing or hidden view, or a
		// logged-out user, never opens the debug screen.
		if(view == null){
			mLayoutDebug.setVisibility(View.GONE);
			return;
		}
		if(view.getVisibility() != View.VISIBLE){
			mLayoutDebug.setVisibility(View.GONE);
			return;
		}
		if(!isLogin()){
			mLayoutDebug.setVisibility(View.GONE);
			return;
		}
		// Admin status is checked again at click time because login state may have changed since
		// onInitialized set the row's visibility.
		if(LXUtils.isAdminLogin(LXApplication.getInstance().getUserPhoneNumber())){
			LxDebugActivity._start(SettingActivity.this);
		}else{
			mLayoutDebug.setVisibility(View.GONE);
		}
	}
}
