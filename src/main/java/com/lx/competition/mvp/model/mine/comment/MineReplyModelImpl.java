/*
 * Serves an in-memory list of reply entities as though it were fetched remotely, emitting it once
 * after a fixed delay.
 */
package com.lx.competition.mvp.model.mine.comment;

import com.lx.competition.entity.user.UserReplyEntity;
import com.lx.competition.mvp.contract.mine.comment.MineReplyContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineReplyModelImpl implements MineReplyContract.Model {

    @Override
    public Flowable<List<UserReplyEntity>> getReplyList() {
        List<UserReplyEntity> replyEntityList = createData();
        // The list is the only array element, so subscribers get all ten replies in one onNext
        // 2000 ms later, on RxJava's computation scheduler by default.
        return Flowable.fromArray(replyEntityList).delay(2000, TimeUnit.MILLISECONDS);
    }

    public List<UserReplyEntity> createData() {
        List<UserReplyEntity> replyEntityList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            replyEntityList.add(new UserReplyEntity());
        }
        return replyEntityList;
    }

}
