/*
 * Base activity for MVP screens. onCreate registers the activity with LXAppManager, runs the
 * pre-init hook, and sets and binds the layout. It may also register with EventBus. It then gets
 * the presenter and model through LXMVPUtils.injectT and binds them when the activity is a
 * BaseView, before handing over to onInitialized. onDestroy undoes these steps, ending with
 * removal from the app manager. It also offers shared helpers for toasts, transitions, progress
 * dialogs, login redirects, push alias actions and analytics hooks.
 */
package com.lx.competition.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.event.TokenInvalidEvent;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;
import com.lx.competition.receiver.TagAliasOperatorHelper;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.util.LXMVPUtils;
import com.lx.competition.util.LXToastUtils;
import com.lx.competition.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public abstract class BaseLXActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    private static transient boolean[] $jacocoData;
    public static final int ACTION_ADD = 1;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_SET = 2;
    /**
     * getClass runs on the real instance, so this holds the concrete subclass's full name, while
     * TAG below holds its simple name.
     */
    public final String Class_Name = getClass().getName();
    private final String TAG = getClass().getSimpleName();
    protected M mAgencyModel;
    protected P mAgencyPresenter;
    protected LXBaseApplication mLXBaseApplication;
    protected Unbinder mViewBinder = null;
    protected Context mContext = null;
    /**
     * Holds only the dialog opened by showDialog; dialogs returned from buildDialog are never
     * stored here, so dismissDialog does not reach them.
     */
    private MaterialDialog mDialogBuilder = null;


    /**
     * eventBus注册的位置:
     * 1.为true  onCreate 的时候注册, onDestroy 的时候注销
     * 2.为false  不在此处注册
     * <p>
     * In onCreate call {@see EventBus.getDefault().register(this);} register EventBus
     * If you don't want use EventBus,you can return false
     */
    protected abstract boolean isBindEventBusHere();

    /**
     * 做一些初始化之前的操作
     * Do some initialized operation before setContentView in onCreate(Bundle savedInstanceState)
     */
    protected void onPreInitialized() {
        $jacocoInit()[3] = true;
    }

    /**
     * Own initialized method, called at the end of onCreate();
     * @param savedInstanceState {@see Activity onCreate(Bundle
     * savedInstanceState)}
     * @param bundle getIntent().getExtras()
     */
    protected abstract void onInitialized(Bundle savedInstanceState, Bundle bundle);

    /**
     * the layout resource id of activity
     *
     * @return layout id
     */
    protected abstract int getLayoutId();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[4] = true;
        // Added before anything else and removed as the last step of onDestroy, so the manager's
        // list spans the activity's whole life.
        LXAppManager.getInstance().addActivity(this);
        $jacocoInit[5] = true;
        onPreInitialized();
        $jacocoInit[6] = true;
        // A layout id of 0 means the subclass set none; failing here keeps setContentView from
        // being called with it.
        if (getLayoutId() == 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("You must set the content view layout.");
            $jacocoInit[8] = true;
            throw illegalArgumentException;
        }
        $jacocoInit[7] = true;
        // Goes through the override below, so views are bound during this call and are ready
        // before onInitialized runs.
        setContentView(getLayoutId());
        this.mContext = this;
        $jacocoInit[9] = true;
        if (!isBindEventBusHere()) {
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
            EventBus.getDefault().register(this);
            $jacocoInit[12] = true;
        }
        // Indexes 0 and 1 follow the order of the type parameters P and M; the casts are
        // unchecked, so a wrong generic declaration only shows up when the fields are used.
        this.mAgencyPresenter = (P) LXMVPUtils.injectT(this, 0);
        $jacocoInit[13] = true;
        this.mAgencyModel = (M) LXMVPUtils.injectT(this, 1);
        $jacocoInit[14] = true;
        this.mLXBaseApplication = LXBaseApplication.getInstance();
        // The presenter is bound to the model and this view only when the subclass implements
        // BaseView; otherwise it is created but left unbound.
        if (!(this instanceof BaseView)) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            this.mAgencyPresenter.bind(this.mAgencyModel, this);
            $jacocoInit[17] = true;
        }
        // getExtras returns null when the starting intent carried no extras, so onInitialized must
        // accept a null bundle.
        onInitialized(savedInstanceState, getIntent().getExtras());
        $jacocoInit[18] = true;
    }

    public void setContentView(int layoutResID) {
        boolean[] $jacocoInit = $jacocoInit();
        super.setContentView(layoutResID);
        $jacocoInit[19] = true;
        // Every setContentView call, including any later one by a subclass, binds views again and
        // replaces mViewBinder with the new binding.
        this.mViewBinder = ButterKnife.bind(this);
        $jacocoInit[20] = true;
    }

    public boolean isLogin() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean isLogin = this.mLXBaseApplication.isLogin();
        $jacocoInit[21] = true;
        return isLogin;
    }

    public String getToken() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns null when no user is logged in, so callers building request parameters must
        // handle that case.
        if (isLogin()) {
            $jacocoInit[22] = true;
            String token = this.mLXBaseApplication.getUserEntity().getToken();
            $jacocoInit[23] = true;
            return token;
        }
        $jacocoInit[24] = true;
        return null;
    }

    /**
     * When activity destroy,remove sticky events and Unregister EventBus
     */
    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        // Skipped when injectT produced no presenter.
        if (this.mAgencyPresenter == null) {
            $jacocoInit[25] = true;
        } else {
            $jacocoInit[26] = true;
            this.mAgencyPresenter.onDestroy();
            $jacocoInit[27] = true;
        }
        // Asks isBindEventBusHere again, so its answer must stay the same across the activity's
        // life for register and unregister to pair up.
        if (!isBindEventBusHere()) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            // removeAllStickyEvents clears the sticky events held by the default bus for every
            // subscriber, not just this activity.
            EventBus.getDefault().removeAllStickyEvents();
            $jacocoInit[30] = true;
            EventBus.getDefault().unregister(this);
            $jacocoInit[31] = true;
        }
        // mViewBinder is set by setContentView, which onCreate always calls before returning
        // normally.
        this.mViewBinder.unbind();
        $jacocoInit[32] = true;
        LXAppManager.getInstance().removeActivity(this);
        $jacocoInit[33] = true;
    }

    /**
     * 显示toast
     * @param content 内容
     */
    public void toast(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        LXToastUtils.toast(content);
        $jacocoInit[34] = true;
    }

    /**
     * 显示toast
     * @param msg      内容
     * @param duration 时长
     */
    public void toast(String msg, int duration) {
        boolean[] $jacocoInit = $jacocoInit();
        LXToastUtils.toast(msg, duration);
        $jacocoInit[35] = true;
    }

    protected void animIn() {
        boolean[] $jacocoInit = $jacocoInit();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        $jacocoInit[36] = true;
    }

    protected void animOut() {
        boolean[] $jacocoInit = $jacocoInit();
        overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);
        $jacocoInit[37] = true;
    }

    protected void popIn() {
        boolean[] $jacocoInit = $jacocoInit();
        overridePendingTransition(R.anim.down_to_up, R.anim.none);
        $jacocoInit[38] = true;
    }

    protected void popOut() {
        boolean[] $jacocoInit = $jacocoInit();
        overridePendingTransition(R.anim.none, R.anim.up_to_down);
        $jacocoInit[39] = true;
    }

    /**
     * Delivered on the main thread, and only while this activity is registered with EventBus;
     * events that are not token-invalid are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeTokenInvalid(TokenInvalidEvent event) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!TokenInvalidEvent.isTokenInvalid(event)) {
            $jacocoInit[40] = true;
        } else {
            $jacocoInit[41] = true;
            toast(event.getFilterContent());
            $jacocoInit[42] = true;
        }
        $jacocoInit[43] = true;
    }

    public void showDialog(String content, boolean isHorizontal) {
        boolean[] $jacocoInit = $jacocoInit();
        showDialog(getString(R.string.app_name), content, isHorizontal, true);
        $jacocoInit[44] = true;
    }

    public void showDialog(String title, String content, boolean isHorizontal, boolean isCanceled) {
        boolean[] $jacocoInit = $jacocoInit();
        // A dialog from an earlier call that is still showing is dismissed before a new one
        // replaces it, so at most one dialog from this method is on screen.
        if (this.mDialogBuilder == null || !this.mDialogBuilder.isShowing()) {
            $jacocoInit[45] = true;
        } else {
            $jacocoInit[46] = true;
            this.mDialogBuilder.dismiss();
            $jacocoInit[47] = true;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(title);
        // progress(true, 0) makes an indeterminate progress dialog; isHorizontal then picks the
        // horizontal style, and isCanceled sets both back-press and outside-touch cancelling.
        MaterialDialog.Builder progress = builder.content(content).progress(true, 0);
        $jacocoInit[48] = true;
        MaterialDialog.Builder cancelable = progress.progressIndeterminateStyle(isHorizontal).cancelable(isCanceled);
        $jacocoInit[49] = true;
        this.mDialogBuilder = cancelable.canceledOnTouchOutside(isCanceled).build();
        $jacocoInit[50] = true;
        this.mDialogBuilder.show();
        $jacocoInit[51] = true;
    }

    /**
     * Defaults to cancelable true, while the two-argument String overload below defaults to false.
     */
    public MaterialDialog buildDialog(int contentId, boolean isHorizontal) {
        boolean[] $jacocoInit = $jacocoInit();
        MaterialDialog dialog = buildDialog(getString(R.string.app_name), getString(contentId), isHorizontal, true);
        $jacocoInit[52] = true;
        return dialog;
    }

    public MaterialDialog buildDialog(int contentId, boolean isHorizontal, boolean isCanceled) {
        boolean[] $jacocoInit = $jacocoInit();
        MaterialDialog dialog = buildDialog(getString(R.string.app_name), getString(contentId), isHorizontal, isCanceled);
        $jacocoInit[53] = true;
        return dialog;
    }

    public MaterialDialog buildDialog(String content, boolean isHorizontal) {
        boolean[] $jacocoInit = $jacocoInit();
        MaterialDialog dialog = buildDialog(getString(R.string.app_name), content, isHorizontal, false);
        $jacocoInit[54] = true;
        return dialog;
    }

    /**
     * Builds the dialog without showing it; the caller keeps the returned dialog and must show and
     * dismiss it.
     */
    public MaterialDialog buildDialog(String title, String content, boolean isHorizontal, boolean isCanceled) {
        boolean[] $jacocoInit = $jacocoInit();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).content(content);
        MaterialDialog.Builder progress = builder.progress(true, 0);
        $jacocoInit[55] = true;
        MaterialDialog.Builder canceledOnTouchOutside = progress.progressIndeterminateStyle(isHorizontal).cancelable(isCanceled).canceledOnTouchOutside(isCanceled);
        $jacocoInit[56] = true;
        MaterialDialog dialog = canceledOnTouchOutside.build();
        $jacocoInit[57] = true;
        return dialog;
    }

    public void dismissDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        // Does nothing when showDialog was never called or its dialog is already gone.
        if (this.mDialogBuilder == null) {
            $jacocoInit[58] = true;
        } else if (!this.mDialogBuilder.isShowing()) {
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;
            this.mDialogBuilder.dismiss();
            $jacocoInit[61] = true;
        }
        $jacocoInit[62] = true;
    }

    public void _startLogin() {
        boolean[] $jacocoInit = $jacocoInit();
        // Opens the login screen with the same slide-up transition that popIn uses.
        CheckPhoneNumberActivity._start(this);
        $jacocoInit[63] = true;
        overridePendingTransition(R.anim.down_to_up, R.anim.none);
        $jacocoInit[64] = true;
    }

    public void loginOrRegisterRedirect(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, LXAppManager.getInstance().loginOrRegisterRedirect());
        $jacocoInit[65] = true;
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP: if the
        // target is already in the task, the activities above it are closed and that instance is
        // reused rather than a new one being stacked.
        intent.addFlags(67108864);
        $jacocoInit[66] = true;
        intent.addFlags(536870912);
        $jacocoInit[67] = true;
        context.startActivity(intent);
        $jacocoInit[68] = true;
        // The exit animation is set on this activity even when context is a different one.
        popOut();
        $jacocoInit[69] = true;
    }

    public void setAlias(int uid) {
        boolean[] $jacocoInit = $jacocoInit();
        LogUtils.i("----------->" + uid);
        // The shared sequence is raised before the uid check, so a call with uid 0 still uses up a
        // number. For uid 42, the alias "42" is sent with action 2 and the new sequence value.
        this.mLXBaseApplication.mSequence++;
        if (uid <= 0) {
            $jacocoInit[70] = true;
            LogUtils.i("JPush setAlias->" + uid);
            $jacocoInit[71] = true;
            return;
        }
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = ACTION_SET;
        $jacocoInit[72] = true;
        tagAliasBean.alias = String.valueOf(uid);
        tagAliasBean.isAliasAction = true;
        $jacocoInit[73] = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), this.mLXBaseApplication.mSequence, tagAliasBean);
        $jacocoInit[74] = true;
    }

    public void cleanAlias() {
        boolean[] $jacocoInit = $jacocoInit();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = ACTION_DELETE;
        tagAliasBean.alias = null;
        tagAliasBean.isAliasAction = true;
        $jacocoInit[75] = true;
        // Passes the current sequence without raising it, so it reuses the number from the latest
        // setAlias call.
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), this.mLXBaseApplication.mSequence, tagAliasBean);
        $jacocoInit[76] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[77] = true;
        // Analytics session hook paired with the one in onPause below, so every subclass screen
        // reports its resume and pause.
        MobclickAgent.onResume(this);
        $jacocoInit[78] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[79] = true;
        MobclickAgent.onPause(this);
        $jacocoInit[80] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The probe array is cached after the first fetch; 81 entries cover indices 0 to 80.
        boolean[] probes = Offline.getProbes(-6698451305717971304L, "com/lx/competition/ui/activity/base/BaseLXActivity", 81);
        $jacocoData = probes;
        return probes;
    }
}
