package com.lx.competition.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * The reward records of the user with the total points they brought ({@code utask/reward_records}).
 */
public class IntegralListEntity implements Serializable {

    private double total_score;

    private List<ListBean> list;

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * one reward record.
     */
    public static class ListBean implements Serializable {

        private String task_name;

        private int score;

        /**
         * as the server sends it (yyyy-MM-dd'T'HH:mm:ssX).
         */
        private String reward_time;

        /**
         * the reward time in display form, set by the presenter.
         */
        private String time;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getReward_time() {
            return reward_time;
        }

        public void setReward_time(String reward_time) {
            this.reward_time = reward_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
