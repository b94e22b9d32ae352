/*
 * Base fragment for paged list screens. It inflates the subclass layout and keeps the root view
 * for later view recreation. It shows a full-size progress view until cancelDialog, and it wires
 * swipe-to-refresh and an endless-scroll listener that both call requestData using the shared page
 * counter. On resume it checks connectivity and shows a banner in an overlay attached to the
 * window's decor view. Request errors reach handleErrorMessage, which either covers the content
 * with a no-network view, opens CheckPhoneNumberActivity, or shows a toast.
 */
package com.lx.competition.ui.fragment.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseListFragment extends Fragment implements LesvinContext {
    /**
     * Stays -1 until the subclass sets it in setContextView; onCreateView inflates this id right
     * after that call.
     */
    protected int activity_LayoutId = -1;
    LesvinHandler ActivityHandler = new LesvinHandler(this);
    /**
     * While true, onLoadNextPage requests nothing more; a pull to refresh sets it back to false.
     */
    protected boolean isPageSize;
    /**
     * page is the 1-based page that requestData should fetch. Refresh resets it to 1, and
     * load-more increments it first, for example 1 then 2 on the first scroll to the end. pageSize
     * is not read in this class.
     */
    protected int page = 1, pageSize = 20;
    /**
     * is_check true skips the connectivity test in checkNet; isShowCheckNet false skips checkNet
     * entirely in onResume.
     */
    protected boolean is_check = false, isShowCheckNet = true;
    /**
     * Overlay on the decor view holding at most one banner, since every show path calls
     * removeAllViews before addView.
     */
    protected ViewGroup netView;
    protected CountDownTimer cdt;
    protected RelativeLayout contentView;
    protected View progressView;
    protected HttpClient client;

    /**
     * Read only when a new root view is built, to decide whether to add the progress view;
     * cancelDialog clears it.
     */
    protected boolean progressViewIshow = true;
    protected View no_data_net_view;
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout swipe_refresh_layout;

    protected View v_noNet;
    protected View viewNoNet;
    protected View Viewovertime;
    protected TextView tv_net;
    protected TextView tv_request_timeout;
    protected ImageView iv_netcancel;

    public BaseListFragment() {
        client = HttpClient.instances();
    }

    protected abstract void setContextView();

    private View rootview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LXApplication.getInstance().addLesvinContext(this);
        // A pager can add the same instance again after onDestroy; its kept root view skips
        // initview, so the overlay removed in onDestroy is put back here.
        if (netView != null && netView.getParent() == null)
            ((ViewGroup) getActivity().getWindow().getDecorView()).addView(netView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the inflate below so activity_LayoutId is set.
        setContextView();
        // On view recreation the cached root is detached from its old parent and returned as is,
        // so initview, the progress view and loadData do not run again; a view that still has a
        // parent would throw IllegalStateException when added to the new container.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent == null)
                ;
            else
                parent.removeView(rootview);
            return rootview;
        }
        rootview = inflater.inflate(activity_LayoutId, null);
        initview(rootview, inflater);
        if (progressViewIshow) {
            showFullProgressView(inflater);
        } else {
            cancelFullProgressView();
        }
        // Runs once per built root view, after the progress view is in place.
        loadData();
        return rootview;
    }

    protected void onInvisible() {
    }

    protected void _lazyLoad() {
    }

    protected void loadData() {

    }

    protected void initview(View mview, LayoutInflater inflater) {
        contentView = (RelativeLayout) mview.findViewById(R.id.lay_content);
        // Layouts without lay_content skip all remaining setup, and onResume, showFullProgressView
        // and cancelFullProgressView then return early.
        if (contentView == null)
            return;
        // v_noNet is the full-screen no-network cover; it is only attached later, by
        // handleErrorMessage.
        v_noNet = inflater.inflate(R.layout.no_data, null);
        no_data_net_view = v_noNet.findViewById(R.id.no_data_net_view);
        View buttonLeft = mview.findViewById(R.id.img_top_left);
        if (buttonLeft == null)
            ;
        else
            buttonLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    leftButton(arg0);
                }
            });
        View buttonRight = mview.findViewById(R.id.btn_top_right);
        if (buttonRight == null)
            ;
        else
            buttonRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    rightButton(arg0);
                }
            });
        // Attached to the activity's decor view at once, outside the fragment's own hierarchy,
        // which is why onDestroy removes it.
        netView = createAnimLayout();
        viewNoNet = inflater.inflate(R.layout.check_no_net, null);
        Viewovertime = inflater.inflate(R.layout.overtime, null);
        tv_request_timeout = (TextView) Viewovertime.findViewById(R.id.tv_request_timeout);
        iv_netcancel = (ImageView) viewNoNet.findViewById(R.id.iv_netcancel);
        iv_netcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon clears the whole overlay, not just this banner.
                netView.removeAllViews();
            }
        });
        tv_net = (TextView) viewNoNet.findViewById(R.id.tv_view);
        tv_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.settings.SETTINGS");
                startActivity(intent);
            }
        });
        // Both views are required here; without swipe_refresh_layout the next listener call fails
        // with a null reference.
        swipe_refresh_layout = (SwipeRefreshLayout) mview.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) mview.findViewById(R.id.base_recycle_list);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and re-enables paging before requesting.
                page = 1;
                isPageSize = false;
                requestData();
            }
        });
    }

    protected void showFullProgressView(LayoutInflater inflater) {
        if (contentView == null)
            return;
        // Added last, so it draws over the list and fills the whole content area.
        contentView.addView(progressView(inflater), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, // width
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentView == null)
            return;
        if (!isShowCheckNet) {

        } else {
            checkNet();
        }
        MobclickAgent.onPageStart(this.toString()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.toString()); //统计页面
    }

    private void checkNet() {
        // Removed first so that a restored connection hides an old banner on the next resume.
        netView.removeView(viewNoNet);
        if (is_check) {

        } else {
            if (MassageUtils.isNetworkConnected(LXApplication.getInstance())) {

            } else {
                ViewGroup group = (ViewGroup) viewNoNet.getParent();
                if (group == null) {

                } else {
                    group.removeAllViews();
                }
                MassageUtils.getStatusHeight();
                RelativeLayout layout = (RelativeLayout) viewNoNet.findViewById(R.id.no_net_relative);
                int bg_relative = Color.argb(203, 186, 28, 11);
                layout.setBackgroundColor(bg_relative);
                // The cast expects no_net_relative to sit in a FrameLayout; the 45 dp top margin
                // is converted to pixels by dip2px.
                FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) layout.getLayoutParams();
                frame_params.topMargin = MassageUtils.dip2px(45);
                netView.removeAllViews();
                netView.addView(viewNoNet);
            }
        }
    }

    protected View progressView(LayoutInflater inflater) {
        // Inflated fresh on each call and stored so that cancelFullProgressView can remove this
        // exact instance.
        progressView = inflater.inflate(R.layout.show_progress_lay_more, null);
        return progressView;
    }

    @Override
    public void cancelDialog() {
        // Clearing the flag means a later fresh root view is built without the progress view.
        progressViewIshow = false;
        cancelFullProgressView();
    }

    protected void cancelFullProgressView() {
        if (contentView == null)
            return;
        if (contentView == null)
            ;
        else if (progressView == null)
            ;
        else {
            // Nulling the field makes a second call a no-op.
            contentView.removeView(progressView);
            progressView = null;
        }
    }

    @Override
    public int handleSuccessMessage(Message msg) {
        // Any success removes both the content cover and the overlay banner; the method returns
        // ExceptionConstant.UNSUCCESS (0).
        contentView.removeView(v_noNet);
        netView.removeView(viewNoNet);
        return ExceptionConstant.UNSUCCESS;
    }

    @Override
    public int handleErrorMessage(Message msg) {
        // msg.obj must be a JSONObject carrying a "body" object.
        JSONObject jsonResult = (JSONObject) msg.obj;
        JSONObject body = jsonResult.optJSONObject("body");
        String method = jsonResult.optString("method");
        // Three outcomes: ErrorCode 402 (NO_NET) shows the full-screen cover; a Success field
        // other than the string "false" does nothing; Success "false" leads to a login redirect or
        // a toast.
        if (body.optInt("ErrorCode") == ExceptionConstant.NO_NET) {
            String toastStr = body.optString("ErrorMsg");
            int width = MassageUtils.getSceenWidth();
            int height = MassageUtils.getSceenHeight();
            // The cover is sized to the screen, and a tap on it calls the subclass's reload.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            v_noNet.setLayoutParams(params);
            v_noNet.setClickable(true);
            v_noNet.setFocusable(true);
            v_noNet.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    reload();
                }
            });
            // Added only when detached, so repeated errors reuse one attached cover.
            if (v_noNet.getParent() != null) {

            } else {
                contentView.addView(v_noNet);
            }
            return ExceptionConstant.UNSUCCESS;
        } else if (!"false".equals(body.optString("Success"))) {
        } else {
            String toastStr = body.optString("ErrorMsg");
            // "err:1101" opens CheckPhoneNumberActivity and returns 1, the same value as SUCCESS,
            // without a toast.
            if ("err:1101".equals(toastStr)) {
                FragmentActivity act = getActivity();
                startActivity(new Intent(act, CheckPhoneNumberActivity.class));
                return 1;
            }
            try {
                // getString throws JSONException when "code" is absent; catching it lets the toast
                // still show. A code of "5" redirects like err:1101.
                String code = body.getString("code");
                if (code.equals("5")) {
                    FragmentActivity act = getActivity();
                    startActivity(new Intent(act, CheckPhoneNumberActivity.class));
                    return 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), toastStr, Toast.LENGTH_SHORT).show();

        }
        return ExceptionConstant.UNSUCCESS;
    }

    public void showTopLine(String mssage) {
        // The banner replaces whatever the overlay holds. removeCallbacks before postDelayed makes
        // repeated calls restart the 2000 ms hide timer instead of stacking timers.
        tv_request_timeout.setText(mssage);
        // Called to give the timeout banner the same background and top margin as the no-network
        // banner.
        getFrameLayouParams(Viewovertime);
        netView.removeAllViews();
        netView.addView(Viewovertime);
        if (runable == null)
            ;
        else {
            netView.removeCallbacks(runable);
            netView.postDelayed(runable, 2000);
        }
    }

    // Overlay on the window's decor view that hosts the no-network and timeout banners
    private ViewGroup createAnimLayout() {
        // Needs an attached activity; it is reached from onCreateView through initview.
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        // Attached immediately; onDestroy detaches it and onCreate re-adds it if the same instance
        // is created again.
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Shared banner styling: it sets a translucent background and a 45 dp top margin on v's
     * no_net_relative, whose parent must be a FrameLayout.
     */
    public FrameLayout.LayoutParams getFrameLayouParams(View v) {
        MassageUtils.getStatusHeight();
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.no_net_relative);
        int bg_relative = Color.argb(203, 186, 28, 11);
        layout.setBackgroundColor(bg_relative);
        FrameLayout.LayoutParams frame_params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        frame_params.topMargin = MassageUtils.dip2px(45);
        return frame_params;
    }

    @Override
    public LesvinHandler getRoyaHandler() {
        // The handler is created when the field is initialized and is bound to this fragment.
        return ActivityHandler;
    }

    @Override
    public void notifyDataChanged(JSONObject jsonResult) {

    }

    @Override
    public void finishAll() {

    }

    @Override
    public String getActivityKey() {
        // This is the same string that onResume and onPause pass as the analytics page name.
        return toString();
    }

    /**
     * Invoked when the user taps the full-screen no-network cover.
     */
    protected abstract void reload();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a detached progress view is dropped; one still inside the cached root stays
        // referenced so cancelFullProgressView can remove it later.
        if (progressView != null && progressView.getParent() == null)
            progressView = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the overlay off the decor view, and the next line undoes the registration made in
        // onCreate.
        if (netView != null && netView.getParent() != null)
            ((ViewGroup) netView.getParent()).removeView(netView);
        LXApplication.getInstance().removeLesvinContext(this);
    }

    public void leftButton(View mview) {

    }

    public void rightButton(View mview) {

    }

    /**
     * Load-more listener that keeps one page request at a time by ignoring the callback while the
     * footer state is Loading; it stops once isPageSize is true.
     */
    protected EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            if (isPageSize) {

            } else {
                // page is advanced before requestData so that requestData reads the new value, for
                // example 3 becomes 4.
                page = page + 1;
                requestData();
            }
        }
    };

    /**
     * Posted by showTopLine to clear the overlay two seconds later.
     */
    protected Runnable runable = new Runnable() {
        @Override
        public void run() {
            netView.removeAllViews();
        }
    };

    /**
     * Fetches page number `page`; it is called by swipe refresh and by load-more.
     */
    public abstract void requestData();
}
