/*
 * Keeps one process-wide stack of live activities and answers navigation questions from it.
 * addActivity and removeActivity keep the stack in step with activity lifecycles. The two redirect
 * methods walk it from the top down, skip the pages of a flow, and fall back to MainActivity. The
 * front checks look only at the top entry, and exit finishes every entry and empties the stack.
 */
package com.lx.competition.app;

import android.app.Activity;
import android.content.Context;

import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.SplashActivity;
import com.lx.competition.ui.activity.login.CheckPasswordActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.login.SetPasswordActivity;
import com.lx.competition.ui.activity.register.RegisterActivity;
import com.lx.competition.ui.activity.team.CreateTeam1Activity;
import com.lx.competition.ui.activity.team.CreateTeam2Activity;

import java.util.Stack;

/**
 * 应用中所有 Activity 的管理类
 * BaseLXActivity 在 onCreate 时加入，onDestroy 时移除，栈顶为当前界面
 */
public class LXAppManager {

    private final Stack<Activity> mActivityStack = new Stack<>();

    /**
     * INSTANCE is built the first time getInstance touches Holder, and JVM class initialization
     * guarantees it is built only once.
     */
    private static final class Holder {
        private static final LXAppManager INSTANCE = new LXAppManager();
    }

    public static LXAppManager getInstance() {
        return Holder.INSTANCE;
    }

    private LXAppManager() {
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        // Removes the first entry equal to the activity. If the same activity was added twice, the
        // other entry stays.
        mActivityStack.remove(activity);
    }

    /**
     * 登录/注册完成后要回到的界面: 栈中登录流程之下最近的界面，没有时回到主界面
     */
    public Class<? extends Activity> loginOrRegisterRedirect() {
        // Example, top last: Main, Detail, CheckPhoneNumber, CheckPassword skips the two login
        // pages and returns Detail's class. An empty stack, or one holding only login and splash
        // pages, gives MainActivity.
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (!_isLoginPage(activity) && !(activity instanceof SplashActivity)) {
                return activity.getClass();
            }
        }
        return MainActivity.class;
    }

    /**
     * 创建战队成功后要回到的界面: 栈中创建流程之下最近的界面，没有时回到主界面
     */
    public Class<? extends Activity> createTeamSuccessRedirect() {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            // Only the two creation pages are skipped, so a login page or the splash page below
            // them can be returned.
            if (!(activity instanceof CreateTeam1Activity) && !(activity instanceof CreateTeam2Activity)) {
                return activity.getClass();
            }
        }
        return MainActivity.class;
    }

    /**
     * 当前界面是否为登录流程的界面
     */
    public boolean isLoginPageOnFront() {
        // The emptiness check comes first because peek on an empty Stack throws
        // EmptyStackException.
        return !mActivityStack.isEmpty() && _isLoginPage(mActivityStack.peek());
    }

    /**
     * 当前界面是否为启动页
     */
    public boolean isOnSplashActivity() {
        return !mActivityStack.isEmpty() && mActivityStack.peek() instanceof SplashActivity;
    }

    /**
     * 退出应用: 关闭所有界面
     */
    public void exit(Context context) {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared right away so later lookups see an empty stack even before the finished
        // activities are destroyed.
        mActivityStack.clear();
    }

    private boolean _isLoginPage(Activity activity) {
        return activity instanceof CheckPhoneNumberActivity
                || activity instanceof CheckPasswordActivity
                || activity instanceof SetPasswordActivity
                || activity instanceof RegisterActivity;
    }
}
