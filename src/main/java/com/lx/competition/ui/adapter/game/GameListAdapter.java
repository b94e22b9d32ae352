/*
 * Lists the modules that have not been chosen as MatchTabEntity items through
 * BaseRecycleViewAdapter, and gives every data item view type 0.
 */
package com.lx.competition.ui.adapter.game;

import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;

/**
 * 未选择模块列表
 */
public class GameListAdapter extends BaseRecycleViewAdapter<MatchTabEntity> {

    @Override
    protected int getDataItemViewType(int index) {
        return 0;
    }
}
