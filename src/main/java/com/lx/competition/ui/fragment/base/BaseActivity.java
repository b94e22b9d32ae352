/*
 * Base screen that fixes portrait orientation, registers itself with LXApplication and builds a
 * shared title bar, a loading overlay and network-error views for each subclass. In onCreate,
 * setBroferView runs first so a subclass can set activity_LayoutId, then the layout is applied,
 * initView wires the views, the progress overlay is shown and loadData starts the subclass's work.
 * Results come back through the LesvinContext callbacks: cancelDialog removes the overlay,
 * handleSuccessMessage clears the error views, and handleErrorMessage shows a retry view, sends
 * the user to login or shows a toast. A transparent layer on the decor view holds the red top
 * banners, which onResume, showTopLine and runable add and clear.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.util.MassageUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends FragmentActivity
		implements LesvinContext {

	protected RelativeLayout contentView;
	protected LayoutInflater inflater;
	public Button buttonRight;
	protected ImageView buttonLeft;
	protected TextView txt_top_title;
	protected TextView tv_left_text;
	protected LinearLayout linear_center_title;
	protected ImageView layout_share;
	protected View view_title;
	protected View no_data_net_view;
	public HttpClient client = HttpClient.instances();
	/**
	 * onCreate passes this value to setContentView right after setBroferView, so a subclass has to
	 * assign a real layout resource by then.
	 */
	protected int activity_LayoutId = -1;
	protected View progressView;
	protected View v_noNet;
	protected View viewNoNet;
	protected View Viewovertime;
	/**
	 * getRoyaHandler returns this handler, and onDestroy clears all of its pending callbacks and
	 * messages.
	 */
	LesvinHandler ActivityHandler = new LesvinHandler(this);
	protected ImageView iv_netcancel;
	protected TextView tv_net;
	/**
	 * When true, banners are pushed down by the status bar height as well as 45dp, and onDestroy
	 * also calls removeCallbacks on the handler.
	 */
	protected boolean isAddActivity = true;
	protected CountDownTimer cdt;
	protected ViewGroup netView;
	protected boolean is_check = false;
	protected boolean isShowCheckNet = true;// 是否显示检查网络的框

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the background to null means only the layout's own backgrounds are drawn behind
		// the content.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setBackgroundDrawable(null);
		LXApplication.getInstance().addLesvinContext(this);
		inflater = LayoutInflater.from(this);
		// This must run before setContentView because it is the subclass's chance to set
		// activity_LayoutId.
		setBroferView();
		setContentView(activity_LayoutId);
		// initView has to find lay_content before showFullProgressView adds the overlay to it.
		initView();
		showFullProgressView();
		loadData();
	}

	protected void loadData() {

	}

	protected void setBroferView() {
	}

	/**
	 * The layout must contain lay_title, because it is dereferenced without a null check. Tapping
	 * lay_content hides the soft keyboard.
	 */
	protected void initView() {
		contentView = (RelativeLayout) this.findViewById(R.id.lay_content);
		if (contentView != null) {
			contentView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(getWindow().getDecorView()
								.getWindowToken(), 0);
					}
				}
			});
		}
		// The layer is added on top of the decor view, so anything placed in it draws over the
		// whole screen, title bar included.
		netView = createAnimLayout();
		view_title = findViewById(R.id.lay_title);
		layout_share = (ImageView) view_title.findViewById(R.id.layout_share);
		tv_left_text = (TextView) view_title.findViewById(R.id.tv_left_text);
		view_title.setBackgroundColor(getResources().getColor(R.color.game_tab_bg));
		txt_top_title = (TextView) view_title.findViewById(R.id.txt_top_title);
		linear_center_title = (LinearLayout) view_title.findViewById(R.id.linear_center_title);
		buttonLeft = (ImageView) findViewById(R.id.img_top_left);
		if (buttonLeft != null) {
			buttonLeft.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					leftButton(view);
				}
			});
			// This is only wired when img_top_left exists, and tv_left_text must then be present
			// in the title layout.
			tv_left_text.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					leftButton(view);
				}
			});
		}
		buttonRight = (Button) findViewById(R.id.btn_top_right);
		if (buttonRight != null) {
			buttonRight.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					rightButton(view);
				}
			});
		}
		// These views are inflated without a parent. They only get their layout params when they
		// are added to contentView or netView later.
		v_noNet = LayoutInflater.from(this)
				.inflate(R.layout.no_data, null);
		no_data_net_view = v_noNet.findViewById(R.id.no_data_net_view);
		viewNoNet = inflater.inflate(R.layout.check_no_net, null);
		Viewovertime = inflater.inflate(R.layout.overtime, null);

		iv_netcancel = (ImageView) viewNoNet.findViewById(R.id.iv_netcancel);
		iv_netcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the banner empties the whole overlay layer.
				netView.removeAllViews();
			}
		});

		tv_net = (TextView) viewNoNet.findViewById(R.id.tv_view);
		tv_net.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Settings.ACTION_SETTINGS);
				startActivity(intent);
			}
		});

	}

	/**
	 * 显示分享按钮
	 **/
	public void showShare(final String mode, final String id) {
		// Only the share icon's visibility changes here.
		layout_share.setVisibility(View.VISIBLE);
	}

	private ViewGroup createAnimLayout() {
		ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	public void leftButton(View btn) {
		finish();
	}

	/**
	 * 点击右键响应或其它
	 * 
	 * @param btn
	 */
	protected void rightButton(View btn) {
	}

	/**
	 * The overlay height is the screen height minus dip2px(54). For example, if getSceenHeight
	 * returns 1920 and dip2px(54) returns 162, the overlay is 1758 px tall and full width.
	 */
	protected void showFullProgressView() {
		RelativeLayout contentView = this.contentView;
		View view = progressView();
		int height = MassageUtils.getSceenHeight() - MassageUtils.dip2px(54);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, height);
		contentView.addView(view, params);
		View shoucang = findViewById(R.id.btn_top_right);
		if (shoucang != null) {
		}
	}

	/**
	 * The view is inflated lazily and cached. cancelFullProgressView nulls the cache, so the next
	 * call inflates a fresh view.
	 */
	protected View progressView() {
		if (progressView != null)
			return progressView;
		progressView = inflater.inflate(R.layout.show_progress_lay_more, null);
		return progressView;
	}

	/**
	 * Called when the user taps the full-screen error view that handleErrorMessage shows for
	 * ErrorCode 402.
	 */
	protected abstract void reload();

	/**
	 * 检查网络
	 */
	private void checkNet() {
		// The old banner is removed first, so it disappears on resume once the network is back.
		// is_check skips the connectivity test only after that removal.
		netView.removeView(viewNoNet);
		if (is_check) {
			return;
		}
		if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
			ViewGroup parent = (ViewGroup) viewNoNet.getParent();
			if (parent == null) {
			} else
				parent.removeAllViews();
			int height = MassageUtils.getStatusHeight();// 得到状态栏的高度
			RelativeLayout set_up_relative = (RelativeLayout) viewNoNet
					.findViewById(R.id.no_net_relative);
			// Semi-transparent red, with an alpha of 203 out of 255.
			int color = android.graphics.Color.argb(203, 186, 28, 11);
			set_up_relative.setBackgroundColor(color);
			// The params object is changed in place, and the addView below lays out the banner
			// with the new top margin.
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) set_up_relative
					.getLayoutParams();
			if (isAddActivity) {
				layoutParams.topMargin = MassageUtils.dip2px(45) + height;// 设置“没有网络”控件的上外边距
			} else {
				layoutParams.topMargin = MassageUtils.dip2px(45);// 设置“没有网络”控件的上外边距
			}
			netView.removeAllViews();
			netView.addView(viewNoNet);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Running on every resume keeps the banner in step with the current connectivity.
		if (!isShowCheckNet) {

		} else {
			checkNet();
		}
		// toString() is used as the analytics page name; onPause ends the same page.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(this.toString());
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(this.toString());
	}

	@Override
	public void cancelDialog() {
		cancelFullProgressView();
	}

	protected void cancelFullProgressView() {
		// The null guards make repeated calls do nothing once the overlay is gone.
		if (contentView == null || progressView == null)
			return;
		contentView.removeView(progressView);
		progressView = null;
	}

	public Context getActivity() {
		return this;
	}

	@Override
	public LesvinHandler getRoyaHandler() {
		return ActivityHandler;
	}

	@Override
	public int handleSuccessMessage(Message msg) {
		// with data message
		contentView.removeView(v_noNet);
		netView.removeView(viewNoNet);
		return 0;
	}

	@Override
	public void notifyDataChanged(JSONObject data) {

	}

	@Override
	public int handleErrorMessage(Message msg) {
		// msg.obj is expected to be a JSONObject whose "body" object carries ErrorCode, Success,
		// ErrorMsg and code.
		final JSONObject datbody = (JSONObject) msg.obj;
		final JSONObject objec = datbody.optJSONObject("body");
		String access = datbody.optString("method");
		// ErrorCode 402 covers the whole screen with v_noNet, and tapping it calls reload. The
		// parent check keeps repeated errors from adding it twice.
		if (objec.optInt("ErrorCode") == 402) {
			String msgStr = objec.optString("ErrorMsg");
			int width = MassageUtils.getSceenWidth();
			int height = MassageUtils.getSceenHeight();
			RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(
					width, height);
			v_noNet.setLayoutParams(parames);
			v_noNet.setClickable(true);
			v_noNet.setFocusable(true);
			v_noNet.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					reload();
				}
			});
			if (v_noNet.getParent() != null) {
			} else {
				contentView.addView(v_noNet);
			}

		} else if (("false").equals(objec.optString("Success"))) {
			String toastStr = objec.optString("ErrorMsg");
			// ErrorMsg "err:1101" opens the login screen but keeps this activity. Code "5" opens
			// the login screen and finishes this activity. Both return 1.
			if ("err:1101".equals(toastStr)) {
				// 提示重新登录
				startActivity(new Intent(getActivity(),
						CheckPhoneNumberActivity.class));
				return 1;
			}

			try {
				// getString throws when "code" is absent. The catch lets that case fall through to
				// the toast.
				String code = objec.getString("code");
				if (code.equals("5")) {
					startActivity(new Intent(getActivity(),
							CheckPhoneNumberActivity.class));
					finish();
					return 1 ;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT).show();
		} else {
		}
		// Returns 0 for every path that does not redirect to the login screen.
		return 0;
	}

	// 显示Toast指定的内容
	public void Tost(String toastStr) {
		final Toast toast = Toast.makeText(this, toastStr,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		if (cdt == null) {
			cdt = new CountDownTimer(1000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					toast.cancel();
				}
			};
		} else {
			cdt.cancel();
			cdt = new CountDownTimer(1000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					toast.cancel();
				}
			};
		}
		cdt.start();
	}

	public void showTopLine(String str) {
		// The return value is not needed, because the call changes Viewovertime's banner params in
		// place.
		FrameLayout.LayoutParams layoutParams = getFrameLayouParams(Viewovertime);
		netView.removeAllViews();
		netView.addView(Viewovertime);
		if (runable != null) {
			// Removing any pending callback first means repeated calls restart the 2000 ms
			// countdown instead of stacking it.
			netView.removeCallbacks(runable);
			netView.postDelayed(runable, 2000L);
		}
	}

	/**
	 * This applies the same red colour and 45dp top margin (plus the status bar height when
	 * isAddActivity) as checkNet. The view must contain no_net_relative with FrameLayout params.
	 */
	public FrameLayout.LayoutParams getFrameLayouParams(View view) {
		int height = MassageUtils.getStatusHeight();// 得到状态栏的高度
		RelativeLayout set_up_relative = (RelativeLayout) view
				.findViewById(R.id.no_net_relative);
		int color = android.graphics.Color.argb(203, 186, 28, 11);
		set_up_relative.setBackgroundColor(color);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) set_up_relative
				.getLayoutParams();
		if (isAddActivity) {
			layoutParams.topMargin = MassageUtils.dip2px(45) + height;// 设置“没有网络”控件的上外边距
		} else {
			layoutParams.topMargin = MassageUtils.dip2px(45);// 设置“没有网络”控件的上外边距
		}
		return layoutParams;
	}

	@Override
	public void finishAll() {

	}

	// 清除顶部提示条
	protected Runnable runable = new Runnable() {
		@Override
		public void run() {
			netView.removeAllViews();
		}
	};

	@Override
	public String getActivityKey() {
		return toString();
	}

	@Override
	protected void onDestroy() {
		if (contentView != null) {
			contentView.removeAllViews();
		}
		if (!isAddActivity) {

		} else {
			getRoyaHandler().removeCallbacks(null);
		}

		super.onDestroy();
		LXApplication.getInstance().removeLesvinContext(this);
		getRoyaHandler().removeCallbacksAndMessages(null);
	}

}
