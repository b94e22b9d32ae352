/*
 * Holds the three views of one home category tile: the ScaleLayout root, an icon and a label. All
 * three are public so the adapter can fill them and attach listeners directly. BaseHomeV3Holder's
 * constructor binds the fields through ButterKnife before this constructor's body runs.
 */
package com.lx.competition.ui.viewholder.home.v3;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 首页V3分类部分的ViewHolder
 */
public class HomeCategoryV3Holder extends BaseHomeV3Holder {
    /**
     * The tile's outer ScaleLayout, the view the adapter can use as the touch target.
     */
    @BindView(R.id.layout_category_root)
    public ScaleLayout mLayoutRoot;

    @BindView(R.id.img_category)
    public ImageView mImgCategory;

    @BindView(R.id.txt_category)
    public TextView mTxtCategory;

    /**
     * super binds all three fields, so they are non-null once this constructor returns.
     */
    public HomeCategoryV3Holder(@NonNull View itemView) {
        super(itemView);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3146603208150305869L,
                    "com/lx/competition/ui/viewholder/home/v3/HomeCategoryV3Holder", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
