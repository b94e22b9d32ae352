package com.lx.competition.entity.match.record;

import java.util.List;

/**
 * Fun-match race records (match_race/one/my and /list): per race its number, start and result
 * times (ISO text), the player's avatar and game character, the game key, the state (0 playing,
 * 1 syncing the result, 2 done) and, when done, the standing.
 */
public class MatchRecordEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String race_id;
        /**
         * start_time and put_time stay ISO text and are not parsed here; put_time is the time of
         * the result.
         */
        private String start_time;
        private String put_time;
        private String avatar;
        private String game_character;
        private String game_key;
        /**
         * state is 0 playing, 1 syncing the result, 2 done. Read standing only when state is 2;
         * before that it may be absent.
         */
        private int state;
        private StandingBean standing;

        public String getRace_id() {
            return race_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getPut_time() {
            return put_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGame_character() {
            return game_character;
        }

        public String getGame_key() {
            return game_key;
        }

        public int getState() {
            return state;
        }

        public StandingBean getStanding() {
            return standing;
        }

        /**
         * The result of one race: rank, harm and kills, time alive, win (wr 1), KDA and MVP.
         */
        public static class StandingBean {
            private int rank;
            private int harm;
            private int kill;
            /**
             * alive is text while the other figures are numbers; show it as received.
             */
            private String alive;
            /**
             * wr 1 is a win; any other value is not a win.
             */
            private int wr;
            /**
             * kda is fractional, so format it for display, e.g. 2.3333 shown as 2.33.
             */
            private double kda;
            private boolean mvp;

            public int getRank() {
                return rank;
            }

            public int getHarm() {
                return harm;
            }

            public int getKill() {
                return kill;
            }

            public String getAlive() {
                return alive;
            }

            public int getWr() {
                return wr;
            }

            public double getKda() {
                return kda;
            }

            public boolean isMvp() {
                return mvp;
            }
        }
    }
}
