/*
 * Connects a ChallengeRoomActivity to its layout. Eleven required views are found by id and
 * written into the activity's fields, and two views, rl_right and rl_back, get debouncing click
 * listeners that call onViewClicked. The binding keeps those two views so that unbind can detach
 * them. unbind nulls the fields and the listeners once, and a second call throws because target is
 * already null.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.input.LxInviteInputLayout;
import com.lx.competition.widget.progress.LxStepLayout;
import com.lx.competition.widget.room.ChallengeHeaderLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeRoomActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Stays set until unbind, which clears it and uses null to refuse a second run.
     */
    private ChallengeRoomActivity target;
    /**
     * Holds rl_right, which is both the mLayoutRight field and a click source. The next field
     * holds rl_back, which only has a listener.
     */
    private View view2131297367;
    private View view2131297301;

    @UiThread
    public ChallengeRoomActivity_ViewBinding(ChallengeRoomActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @UiThread
    public ChallengeRoomActivity_ViewBinding(ChallengeRoomActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // A missing id, or a view of a different class, makes findRequiredViewAsType throw, and
        // the quoted string identifies the field in the error message.
        target.mLayoutChallengeHeader = Utils.findRequiredViewAsType(source, R.id.layout_challenge_header, "field 'mLayoutChallengeHeader'", ChallengeHeaderLayout.class);
        $jacocoInit[2] = true;
        target.mLayoutStepProgress = Utils.findRequiredViewAsType(source, R.id.layout_step_progress, "field 'mLayoutStepProgress'", LxStepLayout.class);
        $jacocoInit[3] = true;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        $jacocoInit[4] = true;
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        $jacocoInit[5] = true;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        $jacocoInit[6] = true;
        target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LxInviteInputLayout.class);
        $jacocoInit[7] = true;
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", AdjustSizeRelativeLayout.class);
        $jacocoInit[8] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[9] = true;
        // rl_right is found once as a plain View, so the same instance can be cast into
        // mLayoutRight and then given the click listener.
        View view = Utils.findRequiredView(source, R.id.rl_right, "field 'mLayoutRight' and method 'onViewClicked'");
        $jacocoInit[10] = true;
        target.mLayoutRight = Utils.castView(view, R.id.rl_right, "field 'mLayoutRight'", RelativeLayout.class);
        this.view2131297367 = view;
        $jacocoInit[11] = true;
        view.setOnClickListener(new ChallengeRoomActivity_ViewBinding$1(this, target));
        $jacocoInit[12] = true;
        target.mImgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'mImgTitleRight'", ImageView.class);
        $jacocoInit[13] = true;
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
        $jacocoInit[14] = true;
        // rl_back is only clicked, never stored on the activity, so this binding is the only place
        // that keeps it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        this.view2131297301 = view;
        $jacocoInit[15] = true;
        view.setOnClickListener(new ChallengeRoomActivity_ViewBinding$2(this, target));
        $jacocoInit[16] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ChallengeRoomActivity target = this.target;
        $jacocoInit[17] = true;
        // Reached on a repeated unbind. Throwing here stops the code below from calling
        // setOnClickListener on views that were already cleared.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[18] = true;
            throw e;
        }
        // Clearing target first makes any later call hit the exception above. Then all eleven
        // activity fields are released so the activity no longer holds its views.
        this.target = null;
        target.mLayoutChallengeHeader = null;
        target.mLayoutStepProgress = null;
        target.mSlidingTabLayout = null;
        target.mAppBarLayout = null;
        target.mViewPager = null;
        target.mLayoutInput = null;
        target.mLayoutRoot = null;
        target.mTxtTitle = null;
        target.mLayoutRight = null;
        target.mImgTitleRight = null;
        target.mTxtTitleRight = null;
        $jacocoInit[19] = true;
        // Each listener is detached before the reference is dropped, so the view stops pointing at
        // a listener that still holds the activity.
        this.view2131297367.setOnClickListener(null);
        this.view2131297367 = null;
        $jacocoInit[20] = true;
        this.view2131297301.setOnClickListener(null);
        this.view2131297301 = null;
        $jacocoInit[21] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Registers 22 probes, covering indices 0 through 21, which the constructors and unbind
        // use.
        boolean[] probes = Offline.getProbes(-3774425446956179625L, "com/lx/competition/ui/activity/match/challenge/ChallengeRoomActivity_ViewBinding", 22);
        $jacocoData = probes;
        return probes;
    }
}
