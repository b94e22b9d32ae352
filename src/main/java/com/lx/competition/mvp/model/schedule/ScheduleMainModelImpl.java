/*
 * Builds the schedule screen's pager tabs locally and emits them as a single list with no network
 * call.
 */
package com.lx.competition.mvp.model.schedule;

import android.os.Bundle;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.schedule.ScheduleMainContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMainModelImpl implements ScheduleMainContract.Model {

    public ScheduleMainModelImpl() {}

    @Override
    public Flowable<List<ViewPagerItem>> _pageItemList() {
        // The double-brace form makes an anonymous ArrayList subclass whose initializer fills the
        // list.
        List<ViewPagerItem> list = new ArrayList<ViewPagerItem>() {{

            // The loop is bounded by the title array but also indexes the class array, so
            // Schedule_Indicator_Classes must be at least as long as Schedule_Indicator_Title.
            for (int i = 0; i < ConstantV2.Schedule_Indicator_Title.length; i++) {
                Bundle bundle = new Bundle();
                // Each page receives its tab index in the bundle, and the same index as text is
                // used as the item id, e.g. "0", "1".
                bundle.putInt("com.lx.competition.app.list.bundle", i);
                add(new ViewPagerItem(bundle, String.valueOf(i),
                        ConstantV2.Schedule_Indicator_Classes[i],
                        ConstantV2.Schedule_Indicator_Title[i]));
            }
        }};
        return Flowable.just(list);
    }
}
