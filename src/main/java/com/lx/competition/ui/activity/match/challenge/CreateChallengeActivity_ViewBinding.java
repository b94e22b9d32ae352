/*
 * Connects CreateChallengeActivity to its layout. The constructor fills eight view fields and
 * gives the region, map and back views a debounced click listener. All three clicks go to the same
 * onViewClicked, which must tell them apart by the view passed in. unbind clears the fields,
 * detaches the three listeners and refuses a second call.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxScoreSingleLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.flowlayout.string.TagStringFlowLayout;

public class CreateChallengeActivity_ViewBinding implements Unbinder {
    private CreateChallengeActivity target;

    /**
     * Kept only so unbind can remove the region view's click listener.
     */
    private View mLayoutRegionView;

    /**
     * Kept only so unbind can remove the map view's click listener.
     */
    private View mLayoutMapView;

    /**
     * Kept only so unbind can remove the back view's click listener.
     */
    private View mRlBackView;

    @UiThread
    public CreateChallengeActivity_ViewBinding(CreateChallengeActivity target) {
        // With no root given, the views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateChallengeActivity_ViewBinding(final CreateChallengeActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType both finds the view and casts it to the given class, failing
        // with the quoted field name if either step does not work.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mLayoutOpenFire = Utils.findRequiredViewAsType(source, R.id.layout_open_fire, "field 'mLayoutOpenFire'", ScaleLayout.class);
        target.mTxtRegionName = Utils.findRequiredViewAsType(source, R.id.txt_region_name, "field 'mTxtRegionName'", TextView.class);
        target.mTxtMapName = Utils.findRequiredViewAsType(source, R.id.txt_map_name, "field 'mTxtMapName'", TextView.class);
        target.mTxtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'mTxtTypeName'", TextView.class);
        target.mScoreSingleLayout = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mScoreSingleLayout'", LxScoreSingleLayout.class);
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", TagStringFlowLayout.class);
        // layout_tag and layout_score_number are both TagStringFlowLayout, bound to two different
        // fields.
        target.mScoreNumberLayout = Utils.findRequiredViewAsType(source, R.id.layout_score_number, "field 'mScoreNumberLayout'", TagStringFlowLayout.class);
        // The region, map and back views are click targets only and have no field in the activity.
        View view = Utils.findRequiredView(source, R.id.layout_region, "method 'onViewClicked'");
        mLayoutRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_map, "method 'onViewClicked'");
        mLayoutMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        mRlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateChallengeActivity target = this.target;
        // unbind may run only once, because target is set to null next.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTxtTitle = null;
        target.mLayoutOpenFire = null;
        target.mTxtRegionName = null;
        target.mTxtMapName = null;
        target.mTxtTypeName = null;
        target.mScoreSingleLayout = null;
        target.mLayoutTag = null;
        target.mScoreNumberLayout = null;
        // Removing the listeners drops the references these click handlers hold on the activity.
        mLayoutRegionView.setOnClickListener(null);
        mLayoutRegionView = null;
        mLayoutMapView.setOnClickListener(null);
        mLayoutMapView = null;
        mRlBackView.setOnClickListener(null);
        mRlBackView = null;
    }
}
