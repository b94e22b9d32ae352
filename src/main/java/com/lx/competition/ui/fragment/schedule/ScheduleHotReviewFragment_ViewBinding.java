/*
 * Binds the progress layout and comment RecyclerView fields of ScheduleHotReviewFragment from a
 * root view and clears them on unbind, while marking which code paths ran in a shared boolean
 * probe array.
 */
package com.lx.competition.ui.fragment.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleHotReviewFragment_ViewBinding implements Unbinder {

        /**
         * Coverage probe flags from the JaCoCo offline agent, shared by all instances and filled
         * lazily by $jacocoInit; each index is set to true when its path runs.
         */
        private static transient boolean[] $jacocoData;

        private ScheduleHotReviewFragment target;

        @UiThread
        public ScheduleHotReviewFragment_ViewBinding(ScheduleHotReviewFragment target, View source) {
             boolean[] $jacocoInit = $jacocoInit();
            this.target = target;

            $jacocoInit[0] = true;
            // The description string names the field in the error ButterKnife raises when the id
            // is missing or of the wrong type.
            target.mSubProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout_sub, "field 'mSubProgressLayout'", ProgressLayout.class);
            $jacocoInit[1] = true;
            target.mChatView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mChatView'", RecyclerView.class);
            $jacocoInit[2] = true;
        }

        @Override
        @CallSuper
        public void unbind() {
             boolean[] $jacocoInit = $jacocoInit();
            ScheduleHotReviewFragment target = this.target;
            $jacocoInit[3] = true;
            // A second unbind finds target null and throws, because the reference is cleared below
            // before the views.
            if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                $jacocoInit[4] = true;
                throw illegalStateException;
            }
            this.target = null;

            // Clearing the fields drops the fragment's references to the bound views.
            target.mSubProgressLayout = null;
            target.mChatView = null;
            $jacocoInit[5] = true;
        }

        private static boolean[] $jacocoInit() {
            // The array is fetched once per class with six probes and then cached in the static
            // field.
            boolean[] $jacocoData = ScheduleHotReviewFragment_ViewBinding.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-339665082476503242L, "com/lx/competition/ui/fragment/schedule/ScheduleHotReviewFragment_ViewBinding", 6);
                ScheduleHotReviewFragment_ViewBinding.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
}
