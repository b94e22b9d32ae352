/*
 * Builds the task center's pager tabs from constant arrays, with no network call, and emits them
 * once.
 */
package com.lx.competition.mvp.model.task;

import android.os.Bundle;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.contract.task.TaskCenterContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterModelImpl implements TaskCenterContract.Model {
    @Override
    public Flowable<List<ViewPagerItem>> queryTaskItemList() {
        List<ViewPagerItem> pagerItemList = new ArrayList<>();
        // The loop count comes from the title array, so the alias and class arrays must be at
        // least as long.
        final int length = ConstantV2.Task_Center_Indicator_Title.length;
        for(int i = 0; i < length; i++){
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            bundle.putString("com.lx.competition.task_pager_alias", ConstantV2.Task_Center_Pager_Alias[i]);
            // The third tab, for example, gets bundle index 2, key "2" and the alias, class and
            // title at index 2.
            pagerItemList.add(new ViewPagerItem(bundle, String.valueOf(i), ConstantV2.Task_Center_Indicator_Classes[i], ConstantV2.Task_Center_Indicator_Title[i]));
        }
        return Flowable.just(pagerItemList);
    }
}
