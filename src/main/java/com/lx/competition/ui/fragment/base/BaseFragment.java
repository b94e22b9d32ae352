/*
 * Base fragment that inflates a layout chosen by the subclass once, reuses it across view
 * recreation, lays a loading overlay on it and floats a banner layer over the activity's decor
 * view. onCreateView calls setContextView so the subclass can set activity_LayoutId, then initview
 * wires the top bar buttons and builds the banner views, then loadData runs. onResume shows the
 * no-network banner through checkNet. handleSuccessMessage and handleErrorMessage react to request
 * results by clearing or showing the no-data view, showing a toast or opening the phone check
 * screen. The fragment registers itself with the application in onCreate and unregisters in
 * onDestroy, which also detaches the banner layer.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 
 * Fragment调用入口
 *
 */
public abstract class BaseFragment extends Fragment implements LesvinContext {
	protected RelativeLayout contentView; // fragment根布局view
	protected View progressView; // 加载框view
	protected int activity_LayoutId = -1;
	/**
	 * Created with this fragment and handed out by getRoyaHandler.
	 */
	LesvinHandler ActivityHandler = new LesvinHandler(this);
	/**
	 * Only read in handleErrorMessage, where it decides whether an ErrorCode 402 response covers
	 * the content with the no-data view.
	 */
	protected boolean isCheckNet = false; // 服务端请求超时显示没网界面
	/**
	 * When true, checkNet removes the banner and returns without testing connectivity.
	 */
	protected boolean is_check = false; // 为true时不检查网络
	/**
	 * When false, onResume skips checkNet altogether.
	 */
	protected boolean isShowCheckNet = true; // 外部的控制，控制是否检查网络
	protected View no_data_net_view; // 整个没网布局
	protected View v_noNet; // 无网不加载界面
	private View rootview; // fragment中的根布局
	protected HttpClient client = HttpClient.instances(); // 单例模式系统发送请求
	/**
	 * Read only on the first inflation, because later onCreateView calls return the kept rootview
	 * before reaching it.
	 */
	protected boolean progressViewIshow = true;
	protected ViewGroup netView; // 用来装载网络提示框
	protected TextView tv_request_timeout; // 超时提示框内容
	protected View viewNoNet; // 断网提示框布局
	protected ImageView iv_netcancel; // 网络提示框清除按钮
	protected CountDownTimer cdt;
	protected View Viewovertime; // 超时断链提示框
	protected TextView tv_net; // 断网提示文字

	public BaseFragment() {
		super();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with removeLesvinContext in onDestroy.
		LXApplication.getInstance().addLesvinContext(this);
		// A pager can add the same instance again after onDestroy; its kept root view skips
		// initview, so the overlay removed in onDestroy is put back here.
		if (netView != null && netView.getParent() == null) {
			((ViewGroup) getActivity().getWindow().getDecorView()).addView(netView);
		}
	}

	/**
	 * 初始化view和基本控件，调用子类指定的布局
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Must set activity_LayoutId; if it is left at -1, the inflate below cannot resolve a
		// layout.
		setContextView(); // 指定的布局
		// rootview survives onDestroyView, so it is detached from its old container before being
		// returned; a view with a parent cannot be added again. This path skips initview, the
		// progress overlay and loadData.
		if (rootview != null) {
			ViewGroup parent = (ViewGroup) rootview.getParent();
			if (parent != null) {
				parent.removeView(rootview);
			}
			return rootview;
		}

		rootview = inflater.inflate(activity_LayoutId, null); // 加载布局

		// 初始化无网界面
		initview(rootview, inflater);
		if (progressViewIshow) {
			showFullProgressView(inflater); // 显示圈圈
		} else {
			// 设为空
			cancelFullProgressView();
		}
		// Runs once per kept root view, not on every view recreation.
		loadData();
		return rootview;
	}

	/**
	 * 加载数据，子类按需重写
	 */
	protected void loadData() {

	}

	protected void initview(View mview, LayoutInflater inflater) {
		// lay_content must be a RelativeLayout or this cast fails.
		contentView = (RelativeLayout) mview.findViewById(R.id.lay_content);

		// Layouts without lay_content get no no-network view, top bar buttons or netView. onResume,
		// cancelFullProgressView and handleSuccessMessage check contentView for this case, but
		// showTopLine uses these fields without a check.
		if (contentView == null) {
			return;
		}
		v_noNet = inflater.inflate(R.layout.no_data, null); // 引入的没网
		no_data_net_view = v_noNet.findViewById(R.id.no_data_net_view); // 引入的没网布局文件

		// 左右点击事件，子类重写
		View buttonLeft = mview.findViewById(R.id.img_top_left);
		if (buttonLeft != null) {
			buttonLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					leftButton(arg0);
				}
			});
		}

		View buttonRight = mview.findViewById(R.id.btn_top_right);
		if (buttonRight != null) {
			buttonRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					rightButton(arg0);
				}
			});
		}

		// 创建装载网络提示框的布局
		netView = createAnimLayout();
		viewNoNet = inflater.inflate(R.layout.check_no_net, null);
		Viewovertime = inflater.inflate(R.layout.overtime, null);
		tv_request_timeout = (TextView) Viewovertime.findViewById(R.id.tv_request_timeout);
		iv_netcancel = (ImageView) viewNoNet.findViewById(R.id.iv_netcancel);
		iv_netcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				netView.removeAllViews();
			}
		});
		tv_net = (TextView) viewNoNet.findViewById(R.id.tv_view);

		tv_net.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the banner text opens the system settings screen.
				Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				startActivity(intent);

			}
		});
	}

	/**
	 * 显示全局进度条
	 * 
	 */
	protected void showFullProgressView(LayoutInflater inflater) {

		if (contentView == null) {
			return;
		}
		// Added last, so it draws above the existing children until cancelFullProgressView removes
		// it.
		contentView.addView(progressView(inflater), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.toString());
		if (contentView == null) {
			return;
		}
		if (isShowCheckNet) {
			checkNet();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.toString());
	}

	/**
	 * 检查网络状态
	 */
	private void checkNet() {
		// Removed first so a banner from an earlier resume disappears once the connection is back.
		netView.removeView(viewNoNet); // 初始化删除网络提示框
		if (is_check) { // 超时断链的标志
			return;
		}
		if (!MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
			// viewNoNet is detached from any old parent before it is added again; netView is then
			// emptied so a timeout banner and the no-network banner never show together.
			ViewGroup g = (ViewGroup) viewNoNet.getParent();
			if (g != null) {
				g.removeAllViews();

			}
			MassageUtils.getStatusHeight();
			FrameLayout.LayoutParams frame_params;

			RelativeLayout no_net_relative = (RelativeLayout) viewNoNet.findViewById(R.id.no_net_relative);
			int color = Color.argb(203, 186, 28, 11);
			no_net_relative.setBackgroundColor(color);
			// This cast assumes no_net_relative sits directly in a FrameLayout in check_no_net.
			frame_params = (FrameLayout.LayoutParams) no_net_relative.getLayoutParams(); // 取控件当前的布局参数
			frame_params.topMargin = MassageUtils.dip2px(45); // 上边距设成45dp
			netView.removeAllViews();
			netView.addView(viewNoNet);
		}

	}

	/**
	 * 子类重写获取子类的视图不要加loding图
	 */
	protected View progressView(LayoutInflater inflater) {
		// cancelFullProgressView removes whatever this field holds, so an override that does not
		// assign progressView leaves its own view on screen.
		progressView = inflater.inflate(R.layout.show_progress_lay_more, null);
		return progressView;
	}

	/**
	 * 进度条取消请求
	 */
	@Override
	public void cancelDialog() {
		progressViewIshow = false;
		cancelFullProgressView();
	}

	/**
	 * 取消全部进度条
	 * 
	 */
	protected void cancelFullProgressView() {
		if (contentView == null) {
			return;
		}
		if (contentView == null) {
		} else {
			if (progressView == null) {
			} else {
				// Cleared so repeated calls do nothing.
				contentView.removeView(progressView);
				progressView = null;
			}
		}
	}

	/**
	 * 点击无网界面时重新加载
	 */
	protected abstract void reload();

	/**
	 * 请求响应成功 ， 返回是否继续处理 1：不继续处理，其它状态继续处理
	 */
	@Override
	public int handleSuccessMessage(Message msg) {
		// Every path returns 0, so callers keep processing after the views are cleared.
		if (contentView == null) {
			return 0;
		}
		contentView.removeView(v_noNet);
		netView.removeView(viewNoNet);
		return 0;
	}

	/**
	 * 错误码10010时回调，子类重写
	 */
	protected void getErrorSealed() {
	}

	/**
	 * 请求失败响应 , 返回是否继续处理 1：不继续处理，其它状态继续处理
	 */
	@Override
	public int handleErrorMessage(Message msg) {
		// Expects msg.obj to be a JSONObject holding a "body" object. Checks run in order:
		// ErrorCode 402, then code 10010, then Success "false".
		JSONObject results = ((JSONObject) msg.obj);
		JSONObject obj = results.optJSONObject("body");
		results.optString("method");
		if (obj.optInt("ErrorCode") == 402) {
			obj.optString("ErrorMsg");

			int screenWidth = MassageUtils.getSceenWidth();
			int screenHeight = MassageUtils.getSceenHeight();
			// A full-screen size makes the no-data view cover the content and catch taps, which
			// call reload.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
			if (isCheckNet) {
				v_noNet.setLayoutParams(params);
				v_noNet.setClickable(true);
				v_noNet.setFocusable(true);
				v_noNet.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						reload();
					}
				});
				// The parent check keeps the view from being added twice, which would throw.
				if (v_noNet.getParent() == null)
					contentView.addView(v_noNet);
			}
			return 0;
		} else if (obj.optInt("code") == 10010) {

			getErrorSealed();
		} else if ("false".equals(obj.optString("Success"))) {
			String toastStr = obj.optString("ErrorMsg");
			// For example, body {"Success":"false","ErrorMsg":"err:1101"} opens
			// CheckPhoneNumberActivity and returns 1.
			if ("err:1101".equals(toastStr)) {
				FragmentActivity c = getActivity();
				Intent intent = new Intent(c, CheckPhoneNumberActivity.class);
				startActivity(intent);
				return 1;
			}
			// getString throws when "code" is absent. The exception is logged and the toast below
			// still shows: {"Success":"false","ErrorMsg":"x"} toasts "x", while
			// {"Success":"false","code":"5"} opens the phone check screen and returns 1.
			try {
				obj.getString("code");
				String code = obj.getString("code");
				if (code.equals("5")) {
					FragmentActivity c = getActivity();
					Intent intent = new Intent(c, CheckPhoneNumberActivity.class);
					startActivity(intent);
					return 1;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT).show();
		}
		return 0;
	}

	/**
	 * 显示上拉提示条并在两秒后移除
	 */
	public void showTopLine(String msg) {
		// Reuses the timeout banner and replaces whatever netView currently holds.
		tv_request_timeout.setText(msg);
		// Called for its side effects on Viewovertime's inner layout, the background color and top
		// margin; the returned params are ignored.
		getFrameLayouParams(Viewovertime);
		netView.removeAllViews();
		netView.addView(Viewovertime);
		// Removing the pending callback before posting restarts the 2000 ms timer, so after rapid
		// calls the latest message still stays up a full two seconds.
		if (runable != null) {
			netView.removeCallbacks(runable);
			netView.postDelayed(runable, 2000);
		}
	}

	protected Runnable runable = new Runnable() {
		@Override
		public void run() {
			netView.removeAllViews();

		}
	};

	private ViewGroup createAnimLayout() {
		// Needs an attached activity; the new layer becomes a direct child of the window's decor
		// view.
		ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
		LinearLayout animLayout = new LinearLayout(getActivity());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		animLayout.setLayoutParams(lp);
		animLayout.setId(Integer.MAX_VALUE);
		animLayout.setBackgroundResource(android.R.color.transparent);
		rootView.addView(animLayout);
		return animLayout;
	}

	/**
	 * The returned object is the view's own params, so the margin change takes effect at the next
	 * layout pass without setLayoutParams.
	 */
	public FrameLayout.LayoutParams getFrameLayouParams(View v) {
		MassageUtils.getStatusHeight();
		FrameLayout.LayoutParams frame_params;

		RelativeLayout no_net_relative = (RelativeLayout) v.findViewById(R.id.no_net_relative);
		int color = Color.argb(203, 186, 28, 11);
		no_net_relative.setBackgroundColor(color);
		frame_params = (FrameLayout.LayoutParams) no_net_relative.getLayoutParams(); // 取控件当前的布局参数
		frame_params.topMargin = MassageUtils.dip2px(45); // 上边距设成45dp
		return frame_params;
	}

	@Override
	public LesvinHandler getRoyaHandler() {
		return ActivityHandler;
	}

	@Override
	public void notifyDataChanged(JSONObject obj) {

	}

	@Override
	public void finishAll() {
	}

	@Override
	public String getActivityKey() {
		// The same toString value names the page in the analytics start and end calls in onResume
		// and onPause.
		return this.toString();
	}

	/**
	 * 指定Fragment被显示哪个layout
	 */
	protected abstract void setContextView();

	public void leftButton(View mview) {
	}

	public void rightButton(View mview) {
	}

	/**
	 * Delegates to the empty _startLogin hook that subclasses override.
	 */
	public void startLogin(View mview) {
		_startLogin();
	}

	public void _startLogin() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The reference is kept while the overlay still sits in the kept contentView, so
		// cancelFullProgressView can still remove it later.
		if (progressView != null && progressView.getParent() == null) {
			progressView = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Takes the decor-level banner layer off the activity window, so it does not stay on
		// screen after this fragment is gone.
		if (netView != null && netView.getParent() != null) {
			((ViewGroup) netView.getParent()).removeView(netView);
		}
		LXApplication.getInstance().removeLesvinContext(this);
	}

	/**
	 * 状态栏高度
	 */
	protected int getStatusBarHeight() {
		Resources resources = getActivity().getResources();
		// Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
		// when it is not found, and getDimensionPixelSize then throws.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = resources.getDimensionPixelSize(resourceId);
		return statusBarHeight;
	}
}
