/*
 * Binds a TaskCenterActivity's title text, title-right image, right-side container, sliding tab
 * strip and view pager to views found by id under a source view. It also sends clicks on the right
 * container and on the back container to the activity's onViewClicked. The two clicked views are
 * kept in fields so that unbind can detach their listeners. unbind then nulls every bound field
 * and works only once, because a second call finds target already null and throws. The boolean
 * arrays record which steps ran, for coverage counting.
 */
package com.lx.competition.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    /**
     * Coverage flags for this class, created on first use; each index is set once its step has
     * run.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Activity whose fields get filled in. Clearing it in unbind is what marks the bindings as
     * released.
     */
    private TaskCenterActivity target;
    /**
     * The rl_right view, kept so unbind can remove the click listener it was given.
     */
    private View view2131297367;
    /**
     * The rl_back view, kept for the same listener removal in unbind.
     */
    private View view2131297301;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole window; the
     * content view must already be set, or the required lookups fail.
     */
    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The required-view helpers throw with the quoted description when an id is absent or its view
     * has another type, so a layout missing any of these ids cannot be bound.
     */
    @UiThread
    public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[2] = true;
        target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
        $jacocoInit[3] = true;
        // rl_right is fetched as a plain View first because it is both a field and a click source;
        // the description names both uses for the failure message.
        View view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
        $jacocoInit[4] = true;
        target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        this.view2131297367 = view;
        $jacocoInit[5] = true;
        // The debouncing listener drops rapid repeat clicks. Both listeners call the same
        // onViewClicked, so the activity must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(v);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6811841482692911630L, "com/lx/competition/ui/activity/task/TaskCenterActivity_ViewBinding$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[6] = true;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        $jacocoInit[7] = true;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        $jacocoInit[8] = true;
        // rl_back has no field on the activity; it is looked up only to take clicks.
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        this.view2131297301 = findRequiredView;
        $jacocoInit[9] = true;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(v);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6751714335620665227L, "com/lx/competition/ui/activity/task/TaskCenterActivity_ViewBinding$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[10] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        TaskCenterActivity target = this.target;
        $jacocoInit[11] = true;
        // A null target means unbind already ran; throwing here stops the listener removal below
        // from dereferencing view fields that are already null.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mTxtTitle = null;
        target.mImgTitleRight = null;
        target.mRlRight = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        $jacocoInit[13] = true;
        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the activity, reachable.
        this.view2131297367.setOnClickListener(null);
        this.view2131297367 = null;
        $jacocoInit[14] = true;
        this.view2131297301.setOnClickListener(null);
        this.view2131297301 = null;
        $jacocoInit[15] = true;
    }

    // Lazily fetches and caches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7241130304272167473L, "com/lx/competition/ui/activity/task/TaskCenterActivity_ViewBinding", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
