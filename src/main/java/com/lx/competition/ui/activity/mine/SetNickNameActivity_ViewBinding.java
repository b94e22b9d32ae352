/*
 * Binds SetNickNameActivity's back bar, title text, confirm bar and input field from a root view
 * into the activity's package-visible fields. It also routes clicks on the back and confirm bars
 * to the activity's onViewClicked. The constructor finds each required view, casts it, stores it
 * on the target and keeps the two clickable views in their own fields so unbind can later detach
 * their listeners. unbind may run only once: it clears the four target fields and both listeners,
 * and a second call throws. Each step also sets one slot in a per-class coverage probe array.
 */
package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SetNickNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that it has
     * already run.
     */
    private SetNickNameActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * Kept only so unbind can remove the listener set on the back bar; the next field does the
     * same for the confirm bar.
     */
    private View view2131297301;
    private View view2131297327;

    @UiThread
    public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set. The chained call has to be the first statement, so probe 0 is set only after all
        // binding succeeds.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;

        // findRequiredView throws with this description when the layout has no such id, so a
        // missing view fails at bind time and not later as a null field.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297301 = view;
        $jacocoInit[3] = true;
        // The anonymous listener captures target, so it keeps the activity reachable from the view
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit= $jacocoInit();
                $jacocoInit[0] = true;
            }
            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }
            // Each anonymous listener class has its own two probes: slot 0 is set when it is
            // constructed and slot 1 after a click is forwarded.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6633815549215715936L, "com/lx/competition/ui/activity/mine/SetNickNameActivity_ViewBinding$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[4] = true;
        // The title gets no listener, so no separate view field is kept for it.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[5] = true;
        view = Utils.findRequiredView(source, R.id.rl_ensure, "field 'mRlEnsure' and method 'onViewClicked'");
        $jacocoInit[6] = true;
        target.mRlEnsure = Utils.castView(view, R.id.rl_ensure, "field 'mRlEnsure'", RelativeLayout.class);
        view2131297327 = view;
        $jacocoInit[7] = true;
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit= $jacocoInit();
                $jacocoInit[0] = true;
            }
            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8728115037880760249L, "com/lx/competition/ui/activity/mine/SetNickNameActivity_ViewBinding$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[8] = true;
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        $jacocoInit[9] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SetNickNameActivity target = this.target;
        $jacocoInit[10] = true;
        // A null target means unbind already ran; throwing stops the fields and listeners from
        // being cleared twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mRlEnsure = null;
        target.mEtInput = null;
        $jacocoInit[12] = true;

        // Detaching the listeners drops the references from the views back to the activity held by
        // the anonymous classes.
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
        $jacocoInit[13] = true;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        $jacocoInit[14] = true;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests 15 probes, matching slots 0 to 14 used above; each anonymous class asks for
            // its own array of 2.
            probes = Offline.getProbes(4065525289644068341L, "com/lx/competition/ui/activity/mine/SetNickNameActivity_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
