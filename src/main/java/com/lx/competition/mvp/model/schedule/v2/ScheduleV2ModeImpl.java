/*
 * Builds the fixed list of schedule pager tabs from two parallel constant arrays and hands it back
 * as a single-item stream; no network call is made.
 */
package com.lx.competition.mvp.model.schedule.v2;

import android.os.Bundle;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.schedule.v2.ScheduleV2Contract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class ScheduleV2ModeImpl implements ScheduleV2Contract.Model{
    @Override
    public Flowable<List<ViewPagerItem>> _pageItemList() {
        // Double-brace initialisation: the list is an anonymous ArrayList subclass filled in its
        // own initializer. The title array sets the tab count, so the class array must be at least
        // as long.
        List<ViewPagerItem> items = new ArrayList<ViewPagerItem>(){{
            for (int i = 0 ; i < ConstantV2.Schedule_V2_Indicator_Title.length; i++){
                Bundle bundle = new Bundle();
                // Each tab's Bundle carries its own position, so tab 0 gets 0 and tab 2 gets 2;
                // the same index, as text, is the item's second argument.
                bundle.putInt("com.lx.competition.app.list.bundle", i);
                add(new ViewPagerItem(bundle, String.valueOf(i), ConstantV2.Schedule_V2_Indicator_Classes[i], ConstantV2.Schedule_V2_Indicator_Title[i]));
            }
        }};
        // Emits the finished list once and then completes.
        return Flowable.just(items);
    }
}
