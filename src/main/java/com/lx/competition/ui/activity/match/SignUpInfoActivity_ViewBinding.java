/*
 * Binds the views of a SignUpInfoActivity to its fields and its back-button handler, and undoes
 * that binding. The one-argument constructor passes the window's decor view to the two-argument
 * constructor as the search root. That constructor finds each view by id, checks its type, assigns
 * it to the activity, and attaches a debounced click listener to the back row that calls the
 * activity's onViewClicked. unbind may run only once after construction. It nulls every assigned
 * field and detaches that listener. Each step also marks a slot in a lazily fetched JaCoCo probe
 * array.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SignUpInfoActivity_ViewBinding implements Unbinder {
    /**
     * Shared by all instances of this class and filled on first use by $jacocoInit; slot i is set
     * true once the matching point in the code has run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The activity whose fields are written; it becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private SignUpInfoActivity target;
    /**
     * Kept only so unbind can remove the click listener set below; the same view is also stored in
     * the activity's mRlBack.
     */
    private View rlBackView;

    @UiThread
    public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // full content hierarchy; the activity's content must already be set, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
        $jacocoInit()[0] = true;
    }

    @UiThread
    public SignUpInfoActivity_ViewBinding(final SignUpInfoActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredView throws IllegalStateException naming this field and method if rl_back is
        // absent, so a bad layout fails here rather than later with a null.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        // castView checks that the found view really is a RelativeLayout and throws with the field
        // description otherwise.
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        $jacocoInit[2] = true;
        this.rlBackView = view;
        $jacocoInit[3] = true;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                $jacocoInit()[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // The anonymous listener class has its own two-slot probe array, separate from the
                // outer class's array.
                boolean[] probes = Offline.getProbes(-5007500666504197311L, "com/lx/competition/ui/activity/match/SignUpInfoActivity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[4] = true;
        // Each remaining view is found and type-checked in one call; a missing id or wrong type
        // throws, and fields assigned before that failure stay set.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[5] = true;
        target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
        $jacocoInit[6] = true;
        target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        $jacocoInit[7] = true;
        target.mTxtMatchSchedule = Utils.findRequiredViewAsType(source, R.id.txt_match_schedule, "field 'mTxtMatchSchedule'", TextView.class);
        $jacocoInit[8] = true;
        target.mTxtProgramName = Utils.findRequiredViewAsType(source, R.id.txt_program_name, "field 'mTxtProgramName'", TextView.class);
        $jacocoInit[9] = true;
        target.mTxtPersonNumber = Utils.findRequiredViewAsType(source, R.id.txt_person_number, "field 'mTxtPersonNumber'", TextView.class);
        $jacocoInit[10] = true;
        target.mRecyclerViewTeamInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_team_info, "field 'mRecyclerViewTeamInfo'", RecyclerView.class);
        $jacocoInit[11] = true;
        target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
        $jacocoInit[12] = true;
        target.mTxtGameNickName = Utils.findRequiredViewAsType(source, R.id.txt_game_nick_name, "field 'mTxtGameNickName'", TextView.class);
        $jacocoInit[13] = true;
        target.mTxtQQNumber = Utils.findRequiredViewAsType(source, R.id.txt_qq_number, "field 'mTxtQQNumber'", TextView.class);
        $jacocoInit[14] = true;
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        $jacocoInit[15] = true;
        target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
        $jacocoInit[16] = true;
        target.mTxtSignUpStatus = Utils.findRequiredViewAsType(source, R.id.txt_sign_up_status, "field 'mTxtSignUpStatus'", TextView.class);
        $jacocoInit[17] = true;
        // rl_update_info must be the app's ScaleLayout widget, not a plain layout, or the cast
        // check throws.
        target.mRlUpdateInfo = Utils.findRequiredViewAsType(source, R.id.rl_update_info, "field 'mRlUpdateInfo'", ScaleLayout.class);
        $jacocoInit[18] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SignUpInfoActivity target = this.target;
        $jacocoInit[19] = true;
        // A second unbind call throws "Bindings already cleared." instead of clearing twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[20] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mImgTitleRight = null;
        target.mRlRight = null;
        target.mTxtMatchSchedule = null;
        target.mTxtProgramName = null;
        target.mTxtPersonNumber = null;
        target.mRecyclerViewTeamInfo = null;
        target.mTxtNickName = null;
        target.mTxtGameNickName = null;
        target.mTxtQQNumber = null;
        target.mTxtPhoneNumber = null;
        target.mLlInfo = null;
        target.mTxtSignUpStatus = null;
        target.mRlUpdateInfo = null;
        $jacocoInit[21] = true;
        // Detaching the listener drops the view's reference to the anonymous class, which holds
        // the activity.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        $jacocoInit[22] = true;
    }

    /**
     * Fetches this class's 23-slot probe array from the offline agent on first call and caches it
     * in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(7198001697534356275L, "com/lx/competition/ui/activity/match/SignUpInfoActivity_ViewBinding", 23);
        $jacocoData = probes;
        return probes;
    }
}
