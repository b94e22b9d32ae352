/*
 * Abstract application base that does the shared startup work. On creation it saves itself as a
 * static singleton and logs every activity lifecycle event. It then configures a crash hook, loads
 * the stored user from the local database, builds the toast helper and starts the X5 web core.
 * Finally it hands off to initMainProcess or initSubProcess, depending on the running process.
 * Subclasses supply the base URL, common headers and request params. The loaded UserEntity is the
 * shared state behind the login, token, id and phone getters, and activityMap holds registered
 * LesvinContext objects by string key.
 */
package com.lx.competition.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lx.competition.db.LXDBClient;
import com.lx.competition.db.dao.UserEntityDao;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.ui.fragment.base.LesvinContext;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.LXToast;
import com.lx.competition.widget.LxOsUtils;
import com.lx.crashhook.SilenceCrashHook;
import com.lx.crashhook.config.CrashConfig;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 根据外部实现不同 业务参数拼装和服务器地址不同 所以需要定义抽象方法
 * Application 为业务提供父类级别初始化,其余实现交给外部
 */

public abstract class LXBaseApplication extends MultiDexApplication {
    /**
     * This callback only logs when the X5 core and its view finish initializing; it is passed to
     * initX5Environment in initX5Core.
     */
    QbSdk.PreInitCallback x5InitCallback = new QbSdk.PreInitCallback() {
        @Override
        public void onCoreInitFinished() {
            LogUtils.i("x5 initialize onCoreInitFinished~");
        }

        @Override
        public void onViewInitFinished(boolean b) {
            LogUtils.i("x5 initialize onViewInitFinished~");
        }
    };


    /**
     * Assigned at the start of onCreate, so getInstance returns null before then;
     * CustomEventListener and _startAppLoad read it.
     */
    private static LXBaseApplication sLXBaseApplication = null;

    private boolean IsDebug;
    private boolean IsLogToggle;


    //user相关
    public UserEntity mUserEntity;


    public final HashMap<String, LesvinContext> activityMap = new HashMap<>();

    public int mSequence = 1;//流水号

    /**
     * Logs each lifecycle transition with the activity's local class name and keeps no state.
     */
    private class LXAppLifeCallback implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils.i("onActivityCreated: " + activity.getLocalClassName());

        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtils.i("onActivityStarted: " + activity.getLocalClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LogUtils.i("onActivityResumed: " + activity.getLocalClassName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogUtils.i("onActivityPaused: " + activity.getLocalClassName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LogUtils.i("onActivityStopped: " + activity.getLocalClassName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogUtils.i("onActivitySaveInstanceState: " + activity.getLocalClassName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogUtils.i("onActivityDestroyed: " + activity.getLocalClassName());
        }
    }


    @Override
    public void onCreate() {
        // The singleton is stored before any later step, because the crash listener and
        // _startAppLoad reach the application through sLXBaseApplication.
        super.onCreate();
        //保存Application实例
        sLXBaseApplication = this;
        registerActivityLifecycleCallbacks(new LXAppLifeCallback());
        // The crash hook's listener reports a process kill to analytics when the error screen is
        // launched.
        CrashConfig.Builder.create().eventListener(new CustomEventListener()).apply();
        //初始化userEntity
        initUser(sLXBaseApplication);
        LXToast.INSTANCE.build(this);

        //开启腾讯X5初始化
        initX5Core();
        // Runs initMainProcess or initSubProcess for the current process.
        _startAppLoad();
    }

    /**
     * 初始化User
     *
     * @param context Applicatition Context
     */
    private void initUser(Context context) {
        // The database client is built first because the UserDBService query below depends on it.
        LXDBClient.build(context);
        // Selects the stored user whose phone number is set. When no row matches, unique() gives
        // null and a blank UserEntity is used instead, so mUserEntity is non-null after startup.
        QueryBuilder<UserEntity> query = UserDBService.getInstance().getQueryBuilder()
                .where(UserEntityDao.Properties.Phone_number.isNotNull());
        mUserEntity = query.unique();
        if (mUserEntity == null) {
            mUserEntity = new UserEntity();
        }
    }


    /**
     * 获取当前对象实例
     *
     * @return
     */
    public static LXBaseApplication getInstance() {
        return sLXBaseApplication;
    }

    public boolean isDebug() {
        return IsDebug;
    }


    public UserEntity getUserEntity() {
        return mUserEntity;
    }


    public String getStrId() {
        Long id = getLongId();
        return String.valueOf(id);
    }

    /**
     * Returns -1 whenever isLogin is false, so getStrId then yields "-1".
     */
    public Long getLongId() {
        if (isLogin() && getUserEntity() != null) {
            return mUserEntity.getUserId();
        } else {
            return -1L;
        }
    }


    /**
     * Returns null when logged out, not an empty string.
     */
    public String getUserPhoneNumber() {
        if (isLogin() && getUserEntity() != null) {
            return getUserEntity().getPhone_number();
        } else {
            return null;
        }
    }

    public void setUserEntity(UserEntity userEntity) {
        this.mUserEntity = userEntity;
    }

    /**
     * 用户的登陆状态
     */
    public boolean isLogin() {
        // Logged in means an entity exists with a non-empty phone number and a non-empty token.
        // The blank entity created by initUser therefore counts as logged out.
        if (mUserEntity == null || TextUtils.isEmpty(mUserEntity.getPhone_number()) || TextUtils.isEmpty(mUserEntity.getToken())) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取token
     *
     * @return
     */
    public String getToken() {
        // Gives an empty string, not null, when logged out.
        if (isLogin()) {
            return getUserEntity().getToken();
        } else {
            return "";
        }
    }

    /**
     * 基础地址
     *
     * @return
     */
    public abstract String getBaseUrl();

    /**
     * 获取公共请求头
     *
     * @return
     */
    public abstract ArrayMap<String, String> getRequestHeader();

    /**
     * 请求参数
     *
     * @return
     */
    public abstract ArrayMap<String, String> getRequestParams();


    public boolean isLogToggle() {
        return IsLogToggle;
    }

    public void setDebug(boolean debug) {
        IsDebug = debug;
    }

    public void setLogToggle(boolean logToggle) {
        IsLogToggle = logToggle;
    }

    /**
     * Runs only in the process whose name equals the package name.
     */
    public abstract void initMainProcess();

    public abstract void initSubProcess();


    /**
     * 设置实际的初始过程
     */
    private void _startAppLoad() {
        // For example, with package com.example, process "com.example" runs initMainProcess and
        // "com.example:mult" runs initSubProcess. Any other name, or an empty one, runs neither.
        String processName = LxOsUtils.getProcessName(this, android.os.Process.myPid());
        if (!TextUtils.isEmpty(processName)) {
            LogUtils.i("The process name==" + processName);
            LogUtils.i("@@@@@@" + sLXBaseApplication.getPackageName());
            boolean defaultProcess = processName.equals(sLXBaseApplication.getPackageName());
            if (defaultProcess) {
                initMainProcess();
                return;
            } else if (processName.contains(":mult")) {
                initSubProcess();
                return;
            }
        } else {
            LogUtils.i("The process name##" + processName);
        }
    }


    /**
     * Entries are stored under toString() but removed under getActivityKey(), so removal only
     * takes effect when both give the same string.
     */
    public void addLesvinContext(LesvinContext mLesvincontext) {
        activityMap.put(mLesvincontext.toString(), mLesvincontext);
    }

    public void removeLesvinContext(LesvinContext mLesvincontext) {
        activityMap.remove(mLesvincontext.getActivityKey());
    }

    /**
     * Uses the same string key as on add and returns null if nothing is registered under it.
     */
    public LesvinContext getBaseActivity(String className) {
        return activityMap.get(className);
    }


    public void clearActivity() {
        // Removes every entry whose key contains "activity" (case-sensitive) and keeps all others.
        // Removal goes through the iterator, since removing from a HashMap during a for-each loop
        // throws ConcurrentModificationException.
        Iterator<Map.Entry<String, LesvinContext>> iterator = activityMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, LesvinContext> entry = iterator.next();

            String key = entry.getKey();
            if (key.contains("activity")) {
                iterator.remove();
            } else {
                continue;
            }
        }
    }


    /**
     * 初始化腾讯X5内核
     */
    private void initX5Core() {
        // preInit runs only when the core is not yet initialized, and it gets no callback.
        // initX5Environment then runs on every startup with x5InitCallback.
        if (!QbSdk.isTbsCoreInited()) {
            // 内核尚未初始化时先进行预初始化
            QbSdk.preInit(getApplicationContext(), null);
        }

        // 完成X5内核初始化
        QbSdk.initX5Environment(getApplicationContext(), x5InitCallback);
    }

    /**
     * Reacts to crash-hook error-screen events. Only the launch event does more than log: it tells
     * MobclickAgent that the process is being killed, passing the static instance.
     */
    private static class CustomEventListener implements SilenceCrashHook.EventListener {


        @Override
        public void onLaunchErrorActivity() {
            MobclickAgent.onKillProcess(sLXBaseApplication);
            LogUtils.i("onLaunchErrorActivity");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            LogUtils.i("onRestartAppFromErrorActivity");
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            LogUtils.i("onCloseAppFromErrorActivity");
        }
    }

}
