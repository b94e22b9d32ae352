/*
 * Base list fragment that inflates a layout chosen by a subclass, wires a pull-to-refresh and
 * load-more list, and shows overlays for loading, empty or failed results and short top banners.
 * onCreateView calls setContextView and, on first use, inflates activity_LayoutId, runs initview,
 * shows or hides a full progress view and calls loadData; later calls hand back the kept rootview.
 * initview also builds a full-window overlay (netView) attached to the activity's decor view,
 * outside the fragment's own view. Results come back through handleSuccessMessage and
 * handleErrorMessage, which stop both list spinners before clearing or showing the no-data view, a
 * toast or CheckPhoneNumberActivity. The instance registers with the application in onCreate and
 * unregisters in onDestroy, where the overlay is also detached.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.util.MassageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseGuseeListFragment extends Fragment implements LesvinContext {
    /**
     * Stays -1 until a subclass sets it in setContextView; onCreateView inflates it, so it must
     * name a real layout by then.
     */
    protected int activity_LayoutId = -1;
    protected boolean is_check = false;
    protected boolean isShowCheckNet = true;
    protected HttpClient client = HttpClient.instances();
    /**
     * Read only when rootview is first inflated, to choose between showing and removing the full
     * progress view; cancelDialog sets it to false.
     */
    protected boolean progressViewIshow = true;
    protected ViewGroup rootview;
    protected ImageView iv_netcancel;
    protected TextView tv_net, tv_request_timeout;
    /**
     * Full-window layout on the activity's decor view that holds one banner at a time, either
     * viewNoNet or Viewovertime; it outlives the fragment's view and is detached only in
     * onDestroy.
     */
    protected ViewGroup netView;
    protected RelativeLayout contentView;
    protected View progressView, v_noNet, viewNoNet, no_data_net_view;
    protected View Viewovertime;
    protected CountDownTimer cdt;
    protected FrameLayout frame_root_list;
    /*下拉刷新 本地封装*/
    protected com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected ClassicsHeader mClassicsHeader;
    protected Drawable mDrawableProgress;


    LesvinHandler ActivityHandler = new LesvinHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with removeLesvinContext in onDestroy.
        LXBaseApplication.getInstance().addLesvinContext(this);
        // A pager can add the same instance again after onDestroy; its kept root view skips
        // initview, so the overlay removed in onDestroy is put back here.
        if (netView != null && netView.getParent() == null) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).addView(netView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called on every view creation, before the reuse check, so a subclass sets
        // activity_LayoutId here.
        setContextView();
        // The root view is kept across onDestroyView; if it still has a parent it is removed
        // first, since a view can belong to only one parent.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent == null) {
                return rootview;
            }
            parent.removeView(rootview);
        } else {
            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // view itself.
            rootview = (ViewGroup) inflater.inflate(activity_LayoutId, container, false);
            initview(rootview, inflater);
            if (progressViewIshow) {
                showFullProgressView(inflater);
            } else {
                cancelFullProgressView();
            }
            // Runs once per inflated rootview, so returning to a kept view does not reload data.
            loadData();
        }
        return rootview;
    }

    protected void loadData() {

    }

    /**
     * The list is set up first; every other view built here exists only when the layout has
     * lay_content, and stays null otherwise.
     */
    protected void initview(View mview, LayoutInflater inflate) {
        initRecyclerList(mview);
        contentView = (RelativeLayout) mview.findViewById(R.id.lay_content);
        if (contentView == null) {
            return;
        }
        // Inflated without a parent so handleErrorMessage can add it to contentView later; tapping
        // it calls reload.
        v_noNet = inflate.inflate(R.layout.no_data, null);
        no_data_net_view = v_noNet.findViewById(R.id.no_data_net_view);
        v_noNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        // Created only after contentView is found, and attached to the decor view at once by
        // createAnimLayout.
        netView = createAnimLayout();
        viewNoNet = inflate.inflate(R.layout.check_no_net, null);
        Viewovertime = inflate.inflate(R.layout.overtime, null);
        tv_request_timeout = ((TextView) Viewovertime.findViewById(R.id.tv_request_timeout));
        iv_netcancel = (ImageView) viewNoNet.findViewById(R.id.iv_netcancel);
        iv_netcancel.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The close icon empties the overlay, which drops whichever banner it holds.
                netView.removeAllViews();
            }
        });

        tv_net = (TextView) viewNoNet.findViewById(R.id.tv_view);
        tv_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
    }

    protected abstract void setContextView();

    protected abstract void reload();

    /**
     * The layout must contain refreshLayout with a ClassicsHeader whose progress view is an
     * ImageView, or the casts below fail.
     */
    public void initRecyclerList(View m_view) {
        mRefreshLayout = (RefreshLayout) m_view.findViewById(R.id.refreshLayout);
        frame_root_list = (FrameLayout) m_view.findViewById(R.id.frame_root_list);
        Random mRandom = new Random();
        // The bound 7 * 24 * 3600000 is 604,800,000 ms, one week; a draw of 86,400,000 makes the
        // header show a last update one day ago.
        int time = mRandom.nextInt(7 * 24 * 3600000);
        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - time));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mDrawableProgress = ((ImageView) mClassicsHeader.getProgressView()).getDrawable();
        // When the progress image is layered, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        mRecyclerView = (RecyclerView) m_view.findViewById(R.id.recyclerView);
        //设置Header渐变效果
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Scale);
        // Both gestures go to the OnRefresh and onloadMore hooks; the spinners keep running until
        // finishRefresh and finishLoadMore are called, as both message handlers do.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                OnRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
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
     * The progress view is sized -1 by -1, MATCH_PARENT, so it covers the whole content area.
     */
    protected void showFullProgressView(LayoutInflater inflate) {
        if (contentView == null) {
            return;
        }
        contentView.addView(progressView(inflate), new RelativeLayout.LayoutParams(
                -1, -1));
    }


    @Override
    public void onResume() {
        super.onResume();
        if (contentView == null) {
            return;
        }
        if (!isShowCheckNet) {
            return;
        }
    }

    /**
     * Clears any no-network banner, then shows it again only when is_check is false and
     * MassageUtils reports no connection, styled like showTopLine's banner.
     */
    private void checkNet() {
        netView.removeView(viewNoNet);
        if (is_check) {
            return;
        }
        Context context = LXBaseApplication.getInstance();
        if (MassageUtils.isNetworkConnected(context)) {
            return;
        }
        // Empties whatever group viewNoNet still sits in, so adding it to netView cannot fail for
        // having a parent.
        ViewGroup parent = (ViewGroup) viewNoNet.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        MassageUtils.getStatusHeight();
        RelativeLayout relative = (RelativeLayout) viewNoNet.findViewById(R.id.no_net_relative);
        int bg_relative = Color.argb(203, 186, 28, 11);
        relative.setBackgroundColor(bg_relative);
        FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) relative.getLayoutParams();
        frame_params.topMargin = MassageUtils.dip2px(45);
        netView.removeAllViews();
        netView.addView(viewNoNet);
    }

    /**
     * Each call inflates a new view and stores it, so cancelFullProgressView removes the latest
     * one.
     */
    protected View progressView(LayoutInflater inflate) {
        progressView = inflate.inflate(R.layout.show_progress_lay_more, null);
        return progressView;
    }

    @Override
    public void cancelDialog() {
        progressViewIshow = false;
        cancelFullProgressView();
    }

    /**
     * Removes the stored progress view and nulls it, so later calls do nothing.
     */
    protected void cancelFullProgressView() {
        if (contentView == null) {
            return;
        }
        if (contentView == null) {
            return;
        }
        if (progressView == null) {
            return;
        }
        contentView.removeView(progressView);
        progressView = null;
    }


    /**
     * Removing a view that is not a child does nothing, so this is safe to run when no error view
     * or banner is shown; it always returns 0.
     */
    @Override
    public int handleSuccessMessage(Message msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        contentView.removeView(v_noNet);
        netView.removeView(viewNoNet);
        return 0;
    }

    /**
     * msg.obj must be a JSONObject with a "body" object; when body is missing, optJSONObject gives
     * null and the next lookups throw.
     */
    @Override
    public int handleErrorMessage(Message msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        JSONObject jObject = (JSONObject) msg.obj;
        JSONObject bodyObject = jObject.optJSONObject("body");
        bodyObject.optString("method");
        int ErrorCode = bodyObject.optInt("ErrorCode");
        // For this error code the no-data view is sized to the whole screen and made clickable to
        // reload.
        if (ErrorCode == 402) {
            bodyObject.optString("ErrorMsg");
            int sceenWidth = MassageUtils.getSceenWidth();
            int sceenHeight = MassageUtils.getSceenHeight();
            RelativeLayout.LayoutParams params_rel = new RelativeLayout.LayoutParams(sceenWidth, sceenHeight);
            v_noNet.setLayoutParams(params_rel);
            v_noNet.setClickable(true);
            v_noNet.setFocusable(true);
            v_noNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
            // The view is added only once; adding it again while attached would throw.
            if (v_noNet.getParent() != null) {
                return 0;
            }
            contentView.addView(v_noNet);
        } else {
            // Other codes act only when Success is the string "false"; anything else returns 0
            // with no visible change.
            String Success = bodyObject.optString("Success");
            if ("false".equals(Success)) {
                String toastStr = bodyObject.optString("ErrorMsg");
                // This message and a "code" of "5" both open CheckPhoneNumberActivity and return 1
                // instead of showing a toast.
                if ("err:1101".equals(toastStr)) {
                    FragmentActivity mcontext = getActivity();
                    Intent mintent = new Intent(mcontext, CheckPhoneNumberActivity.class);
                    startActivity(mintent);
                    return 1;
                }
                // getString throws JSONException when "code" is absent; it is caught, so control
                // falls through to the toast.
                try {
                    bodyObject.getString("code");
                    String code = bodyObject.getString("code");
                    if (code.equals("5")) {
                        FragmentActivity mcontext = getActivity();
                        Intent mintent = new Intent(mcontext, CheckPhoneNumberActivity.class);
                        startActivity(mintent);
                        return 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // optString yields an empty string when ErrorMsg is missing, so the toast can be
                // blank.
                Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT).show();
            }
        }

        return 0;
    }


    /**
     * Posted by showTopLine to clear the overlay after a delay.
     */
    protected Runnable runable = new Runnable() {
        @Override
        public void run() {
            netView.removeAllViews();
        }
    };

    /**
     * 显示顶部横栏提示
     */
    public void showTopLine(String text) {
        // Cancelling the pending clear before posting restarts the two-second window: calls at 0
        // ms and 1,500 ms leave the banner up until 3,500 ms.
        tv_request_timeout.setText(text);
        getFrameLayouParams(Viewovertime);
        netView.removeAllViews();
        netView.addView(Viewovertime);
        if (runable == null) {
            return;
        }
        netView.removeCallbacks(runable);
        netView.postDelayed(runable, 2000);
    }

    /**
     * Added as the decor view's last child, so it draws above the activity content; getActivity
     * must be non-null, so this only runs while attached.
     */
    private ViewGroup createAnimLayout() {
        ViewGroup rootViewd = (ViewGroup) getActivity().getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootViewd.addView(animLayout);
        return animLayout;
    }

    /**
     * Edits the banner's existing layout params in place, giving a 45 dp top margin and a partly
     * transparent background, and returns the same object.
     */
    public FrameLayout.LayoutParams getFrameLayouParams(View view) {
        MassageUtils.getStatusHeight();
        RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.no_net_relative);
        int bg_relative = Color.argb(203, 186, 28, 11);
        relative.setBackgroundColor(bg_relative);
        FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) relative.getLayoutParams();
        frame_params.topMargin = MassageUtils.dip2px(45);
        return frame_params;
    }

    @Override
    public LesvinHandler getRoyaHandler() {
        return ActivityHandler;
    }

    @Override
    public void notifyDataChanged(JSONObject jsonObject) {

    }

    @Override
    public void finishAll() {

    }

    /**
     * The key is this object's toString, which onDestroy also logs.
     */
    @Override
    public String getActivityKey() {
        return toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rootview is kept for reuse, so a progress view still attached to it keeps its reference
        // and a later cancelDialog can remove it.
        if (progressView != null && progressView.getParent() == null) {
            // Only a progress view that is already detached is forgotten here.
            progressView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (netView != null && netView.getParent() != null) {
            ((ViewGroup) netView.getParent()).removeView(netView);
        }
        // Clears Glide's memory cache for the whole application, not just images this fragment
        // loaded.
        Glide.get(getContext()).clearMemory();
        Log.i("llc", "onDestroy  " + getActivityKey());
        LXApplication.getInstance().removeLesvinContext(this);
    }

    /**
     * 释放掉一些变量 int ，String ， bool，。。。
     */
    public abstract void destoryObject();
}
