/*
 * Read-only holder for one leaderboard page. Each ListBean is one player row with a join count, a
 * win ratio and a win score.
 */
package com.lx.competition.entity.challenge;

import java.util.List;

/**
 * One page of the challenge leaderboard (combat/resultList), sorted by the requested column.
 * win_ratio is a fraction (0.375 = 37.5%).
 */
public class ChallengeRankListEntity {

    private List<ListBean> list;

    /**
     * Returns the parsed list itself; it is null when the page has no list field.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int uid;
        private String avatar;
        private String nick_name;
        private int total_join;
        private double win_ratio;
        /**
         * Kept as a double, like win_ratio, so scores need not be whole numbers.
         */
        private double win_scores;

        public int getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getTotal_join() {
            return total_join;
        }

        public double getWin_ratio() {
            return win_ratio;
        }

        public double getWin_scores() {
            return win_scores;
        }
    }
}
