package com.lx.competition.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * The reward records of the user with the total points they brought ({@code utask/reward_records}).
 */
public class IntegralListEntity implements Serializable {

    /**
     * A double, while each record's score is an int; format it before display, since 120 prints as
     * "120.0".
     */
    private double total_score;

    private List<ListBean> list;

    public double getTotal_score() {
        return total_score;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * one reward record.
     */
    public static class ListBean implements Serializable {

        private String task_name;

        /**
         * Points this one record brought.
         */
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

        public int getScore() {
            return score;
        }

        public String getReward_time() {
            return reward_time;
        }

        /**
         * Null until the presenter sets it; reading it earlier gives nothing to show.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
