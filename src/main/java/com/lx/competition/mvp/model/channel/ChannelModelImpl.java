/*
 * Supplies a channel list without a network call: four blank ChannelEntity objects, delivered
 * after two seconds.
 */
package com.lx.competition.mvp.model.channel;

import com.lx.competition.entity.channel.ChannelEntity;
import com.lx.competition.mvp.contract.channel.ChannelContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelModelImpl implements ChannelContract.Model {
    @Override
    public Flowable<List<ChannelEntity>> getChannelList() {
        // 本地生成的数据，延迟 2 秒发出
        return Flowable.fromArray(createData()).delay(2000, TimeUnit.MILLISECONDS);
    }

    public List<ChannelEntity> createData() {

        List<ChannelEntity> temp = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            temp.add(new ChannelEntity());
        }
        return temp;
    }
}
