/*
 * Base activity for screens built around a pull-to-refresh RecyclerView, with a title bar, a
 * loading overlay and network or error banners. onCreate fixes the call order: subclass hooks pick
 * the layout, initView wires the views and the refresh layout, the progress view is shown, and
 * loadData starts the subclass's request. Results come back through handleSuccessMessage and
 * handleErrorMessage, which stop the refresh animations and add or remove the error page and
 * banners. Banners go into a transparent layer added to the window's decor view, so they float
 * above the normal content. The activity registers itself with LXApplication on create and
 * unregisters on destroy.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.util.MassageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有ui的基类
 *
 */
public abstract class BaseListActivity extends FragmentActivity implements LesvinContext {
    
    
    /**
     * Shared client used by showShare; responses are matched to this screen through
     * getActivityKey.
     */
    public HttpClient client = HttpClient.instances();
    
    protected LayoutInflater inflater;
    
    /**
     * Chooses the banner top margin (status bar height plus 45dp when true, 45dp alone when false)
     * and whether onDestroy makes the extra removeCallbacks call.
     */
    protected boolean isAddActivity = true;
    
    protected RelativeLayout contentView;
    
    protected View progressView;
    
    /**
     * Transparent overlay made by createAnimLayout; it holds at most one banner at a time, because
     * each banner display clears it first.
     */
    protected ViewGroup netView;
    
    protected View viewNoNet;
    
    /**
     * Returned by getRoyaHandler; onDestroy clears its pending callbacks and messages.
     */
    LesvinHandler ActivityHandler = new LesvinHandler(this);
    
    protected View v_noNet, no_data_net_view, Viewovertime;
    
    protected TextView txt_top_title;
    
    protected LinearLayout linear_center_title;
    
    /**
     * When true, checkNet only removes the no-network banner and skips the connectivity test.
     */
    protected boolean is_check = false;
    
    /**
     * When false, onResume skips checkNet entirely.
     */
    protected boolean isShowCheckNet = true;
    
    protected ImageView iv_netcancel;
    
    protected Runnable runable;
    
    protected TextView tv_net;
    
    protected Button buttonRight;
    
    protected View view_title;
    
    protected ImageView layout_share;
    
    /**
     * Holds the most recent timer created by Tost so a new call can cancel it.
     */
    protected CountDownTimer cdt;
    
    /**
     * Must hold a real layout resource by the time onCreate calls setContentView; subclasses set
     * it in setBroferView.
     */
    protected int activity_LayoutId = -1;
    
    protected Drawable mDrawableProgress;
    
    protected FrameLayout frame_root_list;
    
    protected RecyclerView mRecyclerView;
    
    protected ClassicsHeader mClassicsHeader;
    
    protected RefreshLayout mRefreshLayout;
    
    protected abstract void reload();
    
    {
        // Created once per instance; showTopLine posts it to clear the overlay after a delay.
        runable = new Runnable() {
            @Override
            public void run() {
                netView.removeAllViews();
            }
        };
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait orientation is fixed and the soft keyboard stays hidden when the screen opens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setBackgroundDrawable(null);
        LXApplication.getInstance().addLesvinContext(this);
        inflater = LayoutInflater.from(this);
        // Runs before setContentView so a subclass can assign activity_LayoutId there.
        setBroferView();
        setContentView(activity_LayoutId);
        initView();
        // initView must have found lay_content, since the progress view is added to contentView.
        showFullProgressView();
        loadData();
    }
    
    protected void loadData() {
    
    }
    
    protected void setBroferView() {
    }
    
    /**
     * Expects the layout to contain lay_title and refreshLayout, because those lookups are used
     * without null checks; lay_content and the two title buttons are optional.
     */
    protected void initView() {
        contentView = (RelativeLayout) findViewById(R.id.lay_content);
        if (contentView != null) {
            // Tapping empty content hides the soft keyboard.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            });
        }
        netView = createAnimLayout();
        view_title = findViewById(R.id.lay_title);
        layout_share = (ImageView) (view_title.findViewById(R.id.layout_share));
        view_title.setBackgroundColor(getResources().getColor(R.color.game_tab_bg));
        txt_top_title = (TextView) (view_title.findViewById(R.id.txt_top_title));
        linear_center_title = (LinearLayout) (view_title.findViewById(R.id.linear_center_title));
        View buttonLeft = findViewById(R.id.img_top_left);
        if (buttonLeft != null) {
            buttonLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    leftButton(view);
                }
            });
        }
        buttonRight = (Button) findViewById(R.id.btn_top_right);
        if (buttonRight != null) {
            buttonRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    rightButton(view);
                }
            });
        }
        // The no-data page is inflated once and reused; tapping it calls the subclass's reload.
        v_noNet = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        no_data_net_view = v_noNet.findViewById(R.id.no_data_net_view);
        v_noNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        viewNoNet = inflater.inflate(R.layout.check_no_net, null);
        Viewovertime = inflater.inflate(R.layout.overtime, null);
        // The close icon removes every view from the overlay, not only this banner.
        iv_netcancel = (ImageView) viewNoNet.findViewById(R.id.iv_netcancel);
        iv_netcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netView.removeAllViews();
            }
        });
        tv_net = (TextView) viewNoNet.findViewById(R.id.tv_view);
        tv_net.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system settings screen so the user can turn on a network connection.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        initRecyclerList();
    }
    
    public void initRecyclerList() {
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        frame_root_list = (FrameLayout) findViewById(R.id.frame_root_list);
        // Random offset of up to one week in milliseconds, so the header shows a last update time
        // somewhere in the past seven days.
        int delta = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mDrawableProgress = mClassicsHeader.getProgressView().getDrawable();
        // If the spinner drawable is layered, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        // Pull-down and load-more gestures are forwarded to the OnRefresh and onloadMore hooks;
        // the subclass must later finish them, which the two handle methods do.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                OnRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.i("llc", "加载回掉");
                onloadMore();
            }
        });
    }
    
    protected void OnRefresh() {
    }
    
    protected void onloadMore() {
    }
    
    /**
     * The layer fills the decor view and is added after the content, so its banners are drawn
     * above the title bar and list.
     */
    private ViewGroup createAnimLayout() {
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }
    
    public void leftButton(View btn) {
        finish();
    }
    
    protected void rightButton(View btn) {
    }
    
    protected void showFullProgressView() {
        // Height is the screen height minus 54dp, so the progress view leaves that much of the
        // screen uncovered.
        contentView.addView(progressView(), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, MassageUtils.getSceenHeight() - MassageUtils.dip2px(54)));
        // Both branches are empty, so this lookup has no effect on the display.
        View buttonRight = findViewById(R.id.btn_top_right);
        if (buttonRight == null) {
        
        } else {
        
        }
    }
    
    /**
     * Inflated lazily and cached; cancelFullProgressView clears the cache so the next show
     * inflates a new view.
     */
    protected View progressView() {
        if (progressView != null) {
            return progressView;
        }
        progressView = inflater.inflate(R.layout.show_progress_lay_more, null);
        return progressView;
    }
    
    private void checkNet() {
        // The banner is always taken down first, so a restored connection clears it on the next
        // resume.
        netView.removeView(viewNoNet);
        if (is_check) {
            return;
        }
        if (MassageUtils.isNetworkConnected(LXApplication.getInstance())) {
        
        } else {
            // The banner is detached from any previous parent before being added again, since a
            // view can have only one parent.
            ViewGroup vg = (ViewGroup) viewNoNet.getParent();
            if (vg == null) {
            
            } else {
                vg.removeAllViews();
            }
            // Same placement and colouring that getFrameLayouParams applies to a banner.
            int statusHeight = MassageUtils.getStatusHeight();
            RelativeLayout layout = (RelativeLayout) (viewNoNet.findViewById(R.id.no_net_relative));
            int bg_relative = Color.argb(203, 186, 28, 11);
            layout.setBackgroundColor(bg_relative);
            FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) layout.getLayoutParams();
            if (isAddActivity) {
                frame_params.topMargin = statusHeight + MassageUtils.dip2px(45);
            } else {
                frame_params.topMargin = MassageUtils.dip2px(45);
            }
            // Clearing the overlay first replaces any timeout banner with the no-network one.
            netView.removeAllViews();
            netView.addView(viewNoNet);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (!isShowCheckNet) {
        
        } else {
            checkNet();
        }
        // Page tracking uses toString as the page name, so onPause must end the page under the
        // same string.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(toString());
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(toString());
    }
    
    @Override
    public void cancelDialog() {
        cancelFullProgressView();
    }
    
    protected void cancelFullProgressView() {
        // Removes the progress view only when both it and the content view exist.
        if (contentView == null) {
        
        } else if (progressView == null) {
        
        } else {
            contentView.removeView(progressView);
            progressView = null;
        }
    }
    
    @Override
    public int handleSuccessMessage(Message msg) {
        // Both finish calls are made, so either a refresh or a load-more gesture stops animating.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        contentView.removeView(v_noNet);
        netView.removeView(viewNoNet);
        return 0;
    }
    
    @Override
    public int handleErrorMessage(Message msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // The message object must be a JSONObject with a body object; method is read but not used
        // afterwards.
        JSONObject obj = (JSONObject) msg.obj;
        JSONObject jsonobj = obj.optJSONObject("body");
        String action = obj.optString("method");
        // ErrorCode 402 shows the no-data page sized to the full screen inside contentView; the
        // parent check prevents adding it twice.
        if (jsonobj.optInt("ErrorCode") == 402) {
            String errorMsg = jsonobj.optString("ErrorMsg");
            int width = MassageUtils.getSceenWidth();
            int height = MassageUtils.getSceenHeight();
            LayoutParams params = new LayoutParams(width, height);
            v_noNet.setLayoutParams(params);
            v_noNet.setClickable(true);
            v_noNet.setFocusable(true);
            v_noNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
            if (v_noNet.getParent() == null) {
                contentView.addView(v_noNet);
            }
        } else if (jsonobj.optInt("code") == 10010) {
        } else if ("false".equals(jsonobj.optString("Success"))) {
            final String toastStr = jsonobj.optString("ErrorMsg");
            // For example, Success "false" with ErrorMsg "err:1101" opens the phone check screen
            // and returns 1 without a toast; code "5" does the same.
            if ("err:1101".equals(toastStr)) {
                getActivity().startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));//没验证手机号
                return 1;
            }
            try {
                // getString throws when code is missing, so the catch logs the error and falls
                // through to the toast.
                jsonobj.getString("code");
                if (jsonobj.getString("code").equals("5")) {
                    getActivity().startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));//没验证手机号
                    return 1;
                    
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
            Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT).show();
        }
        // Returns 0 when handled in place and 1 when the user was sent to the phone check screen.
        return 0;
    }
    
    /**
     * Shows a centred short toast and cancels it after one second.
     */
    public void Tost(String tostStr) {
        final Toast toast = Toast.makeText(this, tostStr, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        if (cdt == null) {
            cdt = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {
                }
                
                @Override
                public void onFinish() {
                    toast.cancel();
                }
            };
        } else {
            // Cancelling the old timer restarts the one-second countdown for the new toast; the
            // previous toast is then no longer cut short by its timer.
            cdt.cancel();
            cdt = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {
                }
                
                @Override
                public void onFinish() {
                    toast.cancel();
                }
            };
        }
        cdt.start();
    }
    
    /**
     * The message argument is not shown; the fixed timeout banner replaces the overlay content for
     * 2000 ms.
     */
    public void showTopLine(String message) {
        getFrameLayouParams(Viewovertime);
        netView.removeAllViews();
        netView.addView(Viewovertime);
        if (runable == null) {
        
        } else {
            // Removing the pending runnable first makes repeated calls restart the 2000 ms delay
            // instead of clearing early.
            netView.removeCallbacks(runable);
            netView.postDelayed(runable, 2000);
        }
    }
    
    /**
     * Changes the banner's layout params in place, setting a partly transparent background and a
     * top margin, and also returns them.
     */
    public FrameLayout.LayoutParams getFrameLayouParams(View viewNoNet) {
        int statusHeight = MassageUtils.getStatusHeight();
        RelativeLayout layout = (RelativeLayout) (viewNoNet.findViewById(R.id.no_net_relative));
        int bg_relative = Color.argb(203, 186, 28, 11);
        layout.setBackgroundColor(bg_relative);
        FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        if (isAddActivity) {
            frame_params.topMargin = statusHeight + MassageUtils.dip2px(45);
        } else {
            frame_params.topMargin = MassageUtils.dip2px(45);
        }
        return frame_params;
    }
    
    @Override
    public Context getActivity() {
        // The activity serves as its own Context for the LesvinContext interface.
        return this;
    }
    
    @Override
    public LesvinHandler getRoyaHandler() {
        return ActivityHandler;
    }
    
    @Override
    public void notifyDataChanged(JSONObject pObject) {
    
    }
    
    @Override
    public void finishAll() {
    
    }
    
    @Override
    public String getActivityKey() {
        // toString is the same key used for page tracking and for tagging HTTP requests in
        // showShare.
        return this.toString();
    }
    
    @Override
    protected void onDestroy() {
        if (contentView == null) {
        
        } else {
            // Clearing the content views detaches the progress and no-data views before the
            // activity goes away.
            contentView.removeAllViews();
        }

        if (!isAddActivity) {
        
        } else {
            getRoyaHandler().removeCallbacks(null);
        }
        super.onDestroy();
        LXApplication.getInstance().removeLesvinContext(this);
        // Clearing pending messages after unregistering stops queued results from reaching this
        // destroyed screen.
        getRoyaHandler().removeCallbacksAndMessages(null);
    }
    
    public void showShare(final String mode, final String id) {
        // The share icon is shown only after this call; each click sends a new request.
        layout_share.setVisibility(View.VISIBLE);
        layout_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestParams params = new RequestParams();
                params.put("token", LXApplication.getInstance().getToken());
                params.put("mod", mode);
                // Platform is sent as the fixed string "1" along with the mode, token and share
                // id.
                params.put("platform", "1");
                params.put("share_id", id);
                HashMap<String, String> header = new HashMap<String, String>();
                header.put("Content-Type", "application/json");
                // The request is tagged with this screen's key so its response can be routed back
                // here.
                client.getPostReqeust("Share", LXURL.URL_do, header, params, getActivityKey());
            }
        });
        
    }
}
