/*
 * Wires a HomeInfoV3Holder to its item view: the constructor stores the holder and fills its
 * fifteen view fields by id from the source view, and unbind() sets each of those fields and
 * target back to null. The lookups go in this order: the divider, the third group, the one group,
 * then the large group. The stored target is the only instance state, so unbind() must follow
 * construction and works once. Probe flags in a shared static array mark each step for JaCoCo.
 */
package com.lx.competition.ui.viewholder.home.v3.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeInfoV3Holder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    private HomeInfoV3Holder target;

    @UiThread
    public HomeInfoV3Holder_ViewBinding(HomeInfoV3Holder target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[0] = true;
        // The divider needs no particular class, so it uses findRequiredView, which still throws
        // if the id is missing but does no type check.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        zArr[1] = true;
        // Every later lookup is typed: a view whose class differs from the one given raises an
        // IllegalStateException naming the field, and any fields assigned before it stay set.
        target.mLayoutThird = Utils.findRequiredViewAsType(source, R.id.layout_third, "field 'mLayoutThird'", LinearLayout.class);
        zArr[2] = true;
        target.mTxtTitle3 = Utils.findRequiredViewAsType(source, R.id.txt_title_3, "field 'mTxtTitle3'", TextView.class);
        zArr[3] = true;
        target.mImg31 = Utils.findRequiredViewAsType(source, R.id.img3_1, "field 'mImg31'", ImageView.class);
        zArr[4] = true;
        target.mImg32 = Utils.findRequiredViewAsType(source, R.id.img3_2, "field 'mImg32'", ImageView.class);
        zArr[5] = true;
        target.mImg33 = Utils.findRequiredViewAsType(source, R.id.img3_3, "field 'mImg33'", ImageView.class);
        zArr[6] = true;
        target.mTxtDesc3 = Utils.findRequiredViewAsType(source, R.id.txt_desc_3, "field 'mTxtDesc3'", TextView.class);
        zArr[7] = true;
        // Probe indices follow the lookups, so the flags show how far a failed binding got; for
        // example, if txt_title_1 is missing, flags 0 to 8 are set and flag 9 is not.
        target.mLayoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'mLayoutOne'", LinearLayout.class);
        zArr[8] = true;
        target.mTxtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title_1, "field 'mTxtTitle1'", TextView.class);
        zArr[9] = true;
        target.mImg11 = Utils.findRequiredViewAsType(source, R.id.img1_1, "field 'mImg11'", ImageView.class);
        zArr[10] = true;
        target.mTxtDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_desc_1, "field 'mTxtDesc1'", TextView.class);
        zArr[11] = true;
        target.mLayoutLarge = Utils.findRequiredViewAsType(source, R.id.layout_large, "field 'mLayoutLarge'", LinearLayout.class);
        zArr[12] = true;
        target.mTxtTitleLarge = Utils.findRequiredViewAsType(source, R.id.txt_title_large, "field 'mTxtTitleLarge'", TextView.class);
        zArr[13] = true;
        target.mTxtDescLarge = Utils.findRequiredViewAsType(source, R.id.txt_desc_large, "field 'mTxtDescLarge'", TextView.class);
        zArr[14] = true;
        target.mImgLarge = Utils.findRequiredViewAsType(source, R.id.img_large, "field 'mImgLarge'", ImageView.class);
        zArr[15] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        // Kept in a local so the fields can still be cleared after this.target is set to null
        // below.
        HomeInfoV3Holder target = this.target;
        zArr[16] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[17] = true;
            throw illegalStateException;
        }
        // Clearing target before the fields means a repeated unbind() throws at the check above
        // and never touches the holder twice.
        this.target = null;
        target.mViewLine = null;
        target.mLayoutThird = null;
        target.mTxtTitle3 = null;
        target.mImg31 = null;
        target.mImg32 = null;
        target.mImg33 = null;
        target.mTxtDesc3 = null;
        target.mLayoutOne = null;
        target.mTxtTitle1 = null;
        target.mImg11 = null;
        target.mTxtDesc1 = null;
        target.mLayoutLarge = null;
        target.mTxtTitleLarge = null;
        target.mTxtDescLarge = null;
        target.mImgLarge = null;
        zArr[18] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Nineteen flags cover indices 0 to 15 in the constructor and 16 to 18 in unbind(); the
        // array is fetched once and cached in $jacocoData.
        boolean[] probes = Offline.getProbes(-6115859050348962978L, "com/lx/competition/ui/viewholder/home/v3/info/HomeInfoV3Holder_ViewBinding", 19);
        $jacocoData = probes;
        return probes;
    }
}
