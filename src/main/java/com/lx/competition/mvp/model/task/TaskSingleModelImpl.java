/*
 * Loads one task list by alias and signs in, both by passing the token to the task service.
 */
package com.lx.competition.mvp.model.task;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.mvp.contract.task.TaskSingleContract;

import io.reactivex.Flowable;

import java.util.List;

public class TaskSingleModelImpl implements TaskSingleContract.Model {
    @Override
    public Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList(String token, String alias) {
        // The alias chooses which list is loaded and is passed unchanged.
        return LXApiClient.getInstance().getITaskService().queryTaskList(token, alias);
    }

    @Override
    public Flowable<BaseEntity<String>> startSignIn(String token) {
        return LXApiClient.getInstance().getITaskService().doSignIn(token);
    }
}
