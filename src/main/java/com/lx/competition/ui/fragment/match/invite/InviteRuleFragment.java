/*
 * Fragment that shows the invite room rule text. It starts in the loading state when initialized,
 * and on lazy load it reads its arguments and switches to the content view with the rule text. It
 * reports page start and end to MobclickAgent analytics in onResume and onPause, keyed by
 * Class_Name.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InviteRuleFragment extends BaseLXFragment {
    private static transient boolean[] $jacocoData;
    /**
     * Loading/content switcher; onInitialized puts it into loading and _refreshPage puts it into
     * content.
     */
    @BindView(R.id.layout_progress)
    ProgressLayout mLayoutProgress;
    @BindView(R.id.txt_rule)
    TextView mTxtRule;

    public InviteRuleFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The inflated layout must contain layout_progress and txt_rule for the two bound views.
     */
    protected int getLayoutId() {
        $jacocoInit()[1] = true;
        return R.layout.layout_invite_rule;
    }

    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mLayoutProgress.showLoading();
        $jacocoInit[2] = true;
    }

    /**
     * Lazy-load hook: super runs first, then a log line, then argument handling, which is where
     * the page leaves its loading state.
     */
    protected void _lazyLoad() {
        boolean[] $jacocoInit = $jacocoInit();
        super._lazyLoad();
        $jacocoInit[3] = true;
        LogUtils.i(this.Class_Name + "_lazyLoad");
        $jacocoInit[4] = true;
        _handleArguments();
        $jacocoInit[5] = true;
    }

    private void _handleArguments() {
        String argValue;
        boolean[] $jacocoInit = $jacocoInit();
        // Without an attached, non-finishing activity, or without an arguments Bundle, the page
        // stays in its loading state.
        if (getActivity() == null) {
            $jacocoInit[6] = true;
        } else {
            if (!getActivity().isFinishing()) {
                Bundle bundle = getArguments();
                if (bundle == null) {
                    $jacocoInit[9] = true;
                    return;
                }
                // Reads the value under the key "com.lx.competition.invite_room_rule". A missing
                // key gives null, which is still passed on.
                argValue = bundle.getString("com.lx.competition.invite_room_rule");
                $jacocoInit[10] = true;
                _refreshPage(argValue);
                $jacocoInit[11] = true;
                return;
            }
            $jacocoInit[7] = true;
        }
        $jacocoInit[8] = true;
    }

    private void _refreshPage(String argValue) {
        boolean[] $jacocoInit = $jacocoInit();
        // The text shown comes from the string resource hint_challenge_room_rule.
        this.mTxtRule.setText(getString(R.string.hint_challenge_room_rule));
        $jacocoInit[12] = true;
        this.mLayoutProgress.showContent();
        $jacocoInit[13] = true;
    }

    protected boolean isBindEventBusHere() {
        $jacocoInit()[14] = true;
        return false;
    }

    /**
     * Page timing is bracketed by onPageStart here and onPageEnd in onPause, both under
     * Class_Name, so the two calls must stay paired.
     */
    public void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[15] = true;
        MobclickAgent.onPageStart(this.Class_Name);
        $jacocoInit[16] = true;
    }

    public void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[17] = true;
        MobclickAgent.onPageEnd(this.Class_Name);
        $jacocoInit[18] = true;
    }

    /**
     * Probe array of 19 entries (indices 0 to 18), fetched once from the JaCoCo offline agent and
     * cached in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-8370942847415695966L,
                    "com/lx/competition/ui/fragment/match/invite/InviteRuleFragment", 19);
            $jacocoData = probe;
        }
        return probe;
    }
}
