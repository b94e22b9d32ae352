package com.lx.competition.entity.match.v3;

import java.util.List;

/**
 * The user's enrolments that need a check-in (sign/get). Each row is a sign record: its id, the
 * enrolment and team behind it, player type, state (2 not signed, 3 waiting for the window,
 * 4 signed), whether the user may act for the team, match and project names, images and the
 * check-in window (epoch ms as text).
 */
public class MatchSignEntity {

    /**
     * Not Serializable, so this cannot travel as a Serializable extra as it stands.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int enroll_id;
        private int team_id;
        private int player_type;
        /**
         * state is 2 not signed, 3 waiting for the window, 4 signed. No other value is described.
         */
        private int state;
        private boolean is_captain;
        private String img;
        private String match_name;
        private String project_name;
        private String game_logo;
        /**
         * The window bounds are epoch ms as text. Parse them to long, not int: any 13-digit value
         * exceeds Integer.MAX_VALUE (2,147,483,647).
         */
        private String sign_start_time;
        private String sign_end_time;

        public int getId() {
            return id;
        }

        public int getEnroll_id() {
            return enroll_id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public int getState() {
            return state;
        }

        public boolean isIs_captain() {
            return is_captain;
        }

        public String getImg() {
            return img;
        }

        public String getMatch_name() {
            return match_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getGame_logo() {
            return game_logo;
        }

        public String getSign_start_time() {
            return sign_start_time;
        }

        public String getSign_end_time() {
            return sign_end_time;
        }
    }
}
