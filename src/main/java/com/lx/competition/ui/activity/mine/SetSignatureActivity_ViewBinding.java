/*
 * Binds SetSignatureActivity's back bar, title text, confirm bar and input field from a root view
 * into fields on the activity. Taps on the two bars are forwarded to onViewClicked through
 * debouncing listeners. The constructor fills each field in order and keeps the two clickable
 * views so unbind can remove their listeners afterwards. unbind runs once: it clears the target,
 * its four fields and both listeners, and throws on a repeat call. A coverage probe slot is set
 * after each step.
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

public class SetSignatureActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards, which makes a second unbind throw.
     */
    private SetSignatureActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * Stored only so unbind can detach the back bar's listener; the next field does this for the
     * confirm bar.
     */
    private View view2131297301;
    private View view2131297327;

    @UiThread
    public SetSignatureActivity_ViewBinding(SetSignatureActivity target) {
        // Looks views up under the decor view, so the activity's content must be set first; probe
        // 0 is recorded only after the chained constructor finishes.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public SetSignatureActivity_ViewBinding(final SetSignatureActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;

        // Throws, using this description, if the layout has no view with this id, so binding fails
        // immediately.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131297301 = view;
        $jacocoInit[3] = true;
        // The anonymous listener holds target, tying the activity's lifetime to the view until
        // unbind clears it.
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
            // Each listener class has a separate 2-probe array: slot 0 for construction and slot 1
            // after forwarding a click.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-3645602457608634808L, "com/lx/competition/ui/activity/mine/SetSignatureActivity_ViewBinding$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[4] = true;
        // The title has no listener, so only the activity field holds it.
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
                    probes = Offline.getProbes(-8181959660948217931L, "com/lx/competition/ui/activity/mine/SetSignatureActivity_ViewBinding$2", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[8] = true;
        // Last lookup; probe 9 is set only if all four views were found and cast.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        $jacocoInit[9] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SetSignatureActivity target = this.target;
        $jacocoInit[10] = true;
        // A null target means bindings were already cleared, so a repeat call throws instead of
        // clearing twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[11] = true;
            throw illegalStateException;
        }
        // Cleared first so that any later unbind hits the guard above.
        this.target = null;

        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mRlEnsure = null;
        target.mEtInput = null;
        $jacocoInit[12] = true;

        // Removing both listeners drops the references from the views back to the activity.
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
            // Requests 15 probes for slots 0 to 14 used in this class.
            probes = Offline.getProbes(4600757498665845037L, "com/lx/competition/ui/activity/mine/SetSignatureActivity_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
