/*
 * Serves an in-memory list of comment entities as though it were fetched remotely, emitting it
 * once after a fixed delay.
 */
package com.lx.competition.mvp.model.mine.comment;

import com.lx.competition.entity.user.UserCommentEntity;
import com.lx.competition.mvp.contract.mine.comment.MineCommentContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineCommentModeImpl implements MineCommentContract.Model {

    @Override
    public Flowable<List<UserCommentEntity>> getCommentList() {
        List<UserCommentEntity> commentEntityList = createData();
        // fromArray gets one argument, the list itself, so the whole list is emitted as a single
        // item after 2000 ms, on RxJava's computation scheduler by default.
        return Flowable.fromArray(commentEntityList).delay(2000, TimeUnit.MILLISECONDS);
    }

    public List<UserCommentEntity> createData() {
        List<UserCommentEntity> commentEntityList = new ArrayList<>();
        // Ten entities are made with the no-argument constructor.
        for (int i = 0; i < 10; i++) {
            commentEntityList.add(new UserCommentEntity());
        }
        return commentEntityList;
    }
}
