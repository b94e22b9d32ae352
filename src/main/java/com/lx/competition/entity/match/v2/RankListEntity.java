/*
 * Models a leaderboard payload: a single MyBean row held apart from a list of RanksBean rows. Each
 * row carries match statistics and a nested UserBean with a game_character and an avatar string.
 * Data comes in only through setters or reflective field filling, and goes out through getters.
 * Nothing here sorts, ranks, totals or cross-checks the rows, so their order and consistency come
 * entirely from the source. MyBean and RanksBean share most statistics but not all, and each nests
 * its own UserBean type. Every constructor and accessor first marks a slot in its class's cached
 * probe array.
 */
package com.lx.competition.entity.match.v2;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankListEntity {
    /**
     * Static and transient, so Gson neither writes nor expects it in JSON. It caches the 5-slot
     * array fetched by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The no-arg constructor leaves my and ranks null until they are set or filled from JSON.
     */
    public RankListEntity(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}

    /**
     * my : {"count":0,"score":0,"rank":10001,"uid":0,"wr":0,"mvp":0,"kda":0,"eat":0,"alive":0,"harm":0,"kill":0}
     * ranks : [{"eat":0,"harm":5,"alive":54,"uid":22,"week":0,"mp_id":0,"mvp":0,"count":1,"kda":0,"rank":1,"wr":100}]
     */

    private MyBean my;
    /**
     * Null, not empty, when the key is absent, so callers must guard both a null list and an empty
     * list.
     */
    private List<RanksBean> ranks;

    public MyBean getMy() {
        boolean[] $jacocoInit = $jacocoInit();
        MyBean myBean = this.my;
        $jacocoInit[1] = true;
        return myBean;
    }

    public void setMy(MyBean my) {
        boolean[] $jacocoInit = $jacocoInit();
        this.my = my;
        $jacocoInit[2] = true;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the list also changes this
     * entity's data.
     */
    public List<RanksBean> getRanks() {
        boolean[] $jacocoInit = $jacocoInit();
        List<RanksBean> list = this.ranks;
        $jacocoInit[3] = true;
        return list;
    }

    public void setRanks(List<RanksBean> ranks) {
        boolean[] $jacocoInit = $jacocoInit();
        this.ranks = ranks;
        $jacocoInit[4] = true;
    }

    /**
     * Probe slot 0 is for the constructor and slots 1 to 4 are for the four accessors, which makes
     * 5 slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2582360970948460291L, "com/lx/competition/entity/match/v2/RankListEntity", 5);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Static nested type, so Gson can build it alone. It has kill, which RanksBean lacks, and
     * lacks week and mp_id, which RanksBean has, so code that treats the two alike must handle
     * these fields separately.
     */
    public static class MyBean {
        private static transient boolean[] $jacocoData;

        /**
         * Gson can use this constructor. Fields missing from the JSON stay 0, 0.0 or null.
         */
        public MyBean(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}
        /**
         * count : 0
         * score : 0
         * rank : 10001
         * uid : 0
         * wr : 0
         * mvp : 0
         * kda : 0.0
         * eat : 0
         * alive : 0.0
         * harm : 0
         * kill : 0
         */

        private int count;
        private int score;
        /**
         * Stored exactly as sent. The sample above shows 10001 for this row, so it need not fall
         * within the size of the ranks list.
         */
        private int rank;
        /**
         * Not in the sample above, so it stays null unless the payload includes a user object.
         * Callers must check it before reading a name or avatar.
         */
        private UserBean user;
        private int uid;
        private int wr;
        private int mvp;
        /**
         * A double, so a JSON integer such as 0 reads in as 0.0. Compare it with a tolerance, not
         * ==.
         */
        private double kda;
        private int eat;
        /**
         * A double like kda. The value 54 in the outer sample arrives as 54.0.
         */
        private double alive;
        private int harm;
        /**
         * Only MyBean has this field. There is no kill getter on RanksBean.
         */
        private int kill;

        public int getCount() {
            boolean[] $jacocoInit = $jacocoInit();
            int count = this.count;
            $jacocoInit[1] = true;
            return count;
        }

        public void setCount(int count) {
            boolean[] $jacocoInit = $jacocoInit();
            this.count = count;
            $jacocoInit[2] = true;
        }

        public int getScore() {
            boolean[] $jacocoInit = $jacocoInit();
            int score = this.score;
            $jacocoInit[3] = true;
            return score;
        }

        public void setScore(int score) {
            boolean[] $jacocoInit = $jacocoInit();
            this.score = score;
            $jacocoInit[4] = true;
        }

        public int getRank() {
            boolean[] $jacocoInit = $jacocoInit();
            int rank = this.rank;
            $jacocoInit[5] = true;
            return rank;
        }

        public void setRank(int rank) {
            boolean[] $jacocoInit = $jacocoInit();
            this.rank = rank;
            $jacocoInit[6] = true;
        }

        public UserBean getUser() {
            boolean[] $jacocoInit = $jacocoInit();
            UserBean userBean = this.user;
            $jacocoInit[7] = true;
            return userBean;
        }

        public void setUser(UserBean user) {
            boolean[] $jacocoInit = $jacocoInit();
            this.user = user;
            $jacocoInit[8] = true;
        }

        public int getUid() {
            boolean[] $jacocoInit = $jacocoInit();
            int uid = this.uid;
            $jacocoInit[9] = true;
            return uid;
        }

        public void setUid(int uid) {
            boolean[] $jacocoInit = $jacocoInit();
            this.uid = uid;
            $jacocoInit[10] = true;
        }

        public int getWr() {
            boolean[] $jacocoInit = $jacocoInit();
            int wr = this.wr;
            $jacocoInit[11] = true;
            return wr;
        }

        public void setWr(int wr) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wr = wr;
            $jacocoInit[12] = true;
        }

        public int getMvp() {
            boolean[] $jacocoInit = $jacocoInit();
            int mvp = this.mvp;
            $jacocoInit[13] = true;
            return mvp;
        }

        public void setMvp(int mvp) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mvp = mvp;
            $jacocoInit[14] = true;
        }

        public double getKda() {
            boolean[] $jacocoInit = $jacocoInit();
            double kda = this.kda;
            $jacocoInit[15] = true;
            return kda;
        }

        public void setKda(double kda) {
            boolean[] $jacocoInit = $jacocoInit();
            this.kda = kda;
            $jacocoInit[16] = true;
        }

        public int getEat() {
            boolean[] $jacocoInit = $jacocoInit();
            int eat = this.eat;
            $jacocoInit[17] = true;
            return eat;
        }

        public void setEat(int eat) {
            boolean[] $jacocoInit = $jacocoInit();
            this.eat = eat;
            $jacocoInit[18] = true;
        }

        public double getAlive() {
            boolean[] $jacocoInit = $jacocoInit();
            double alive = this.alive;
            $jacocoInit[19] = true;
            return alive;
        }

        public void setAlive(double alive) {
            boolean[] $jacocoInit = $jacocoInit();
            this.alive = alive;
            $jacocoInit[20] = true;
        }

        public int getHarm() {
            boolean[] $jacocoInit = $jacocoInit();
            int harm = this.harm;
            $jacocoInit[21] = true;
            return harm;
        }

        public void setHarm(int harm) {
            boolean[] $jacocoInit = $jacocoInit();
            this.harm = harm;
            $jacocoInit[22] = true;
        }

        public int getKill() {
            boolean[] $jacocoInit = $jacocoInit();
            int kill = this.kill;
            $jacocoInit[23] = true;
            return kill;
        }

        public void setKill(int kill) {
            boolean[] $jacocoInit = $jacocoInit();
            this.kill = kill;
            $jacocoInit[24] = true;
        }

        /**
         * Caches 25 slots. Slot 0 is for the constructor and slots 1 to 24 are for the 24
         * accessors, numbered in method order, not field order.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6973650873507843252L, "com/lx/competition/entity/match/v2/RankListEntity$MyBean",
                        25);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Identical in fields to RanksBean.UserBean, but a separate class with no shared
         * supertype. An instance of one cannot be passed where the other is expected.
         */
        public static class UserBean {
            private static transient boolean[] $jacocoData;

            public UserBean(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}

            /**
             * A free-form string. Nothing here requires it to be present or non-empty.
             */
            private String game_character;
            private String avatar;

            public String getGame_character() {
                boolean[] $jacocoInit = $jacocoInit();
                String game_character = this.game_character;
                $jacocoInit[1] = true;
                return game_character;
            }

            public void setGame_character(String game_character) {
                boolean[] $jacocoInit = $jacocoInit();
                this.game_character = game_character;
                $jacocoInit[2] = true;
            }

            public String getAvatar() {
                boolean[] $jacocoInit = $jacocoInit();
                String avatar = this.avatar;
                $jacocoInit[3] = true;
                return avatar;
            }

            public void setAvatar(String avatar) {
                boolean[] $jacocoInit = $jacocoInit();
                this.avatar = avatar;
                $jacocoInit[4] = true;
            }

            /**
             * Has its own 5-slot array, separate from MyBean's and from RanksBean.UserBean's.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-5653215558226179812L,
                            "com/lx/competition/entity/match/v2/RankListEntity$MyBean$UserBean", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }

    /**
     * One entry of the ranks list. It has week and mp_id but no kill. The order of the list is
     * whatever the source sent.
     */
    public static class RanksBean {
        private static transient boolean[] $jacocoData;

        /**
         * Gson can use this constructor. Any statistic the JSON omits stays 0 or 0.0, and user
         * stays null.
         */
        public RanksBean(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}
        /**
         * eat : 0
         * harm : 5
         * alive : 54.0
         * uid : 22
         * week : 0
         * mp_id : 0
         * mvp : 0
         * count : 1
         * kda : 0.0
         * rank : 1
         * wr : 100
         */

        private int eat;
        private int harm;
        /**
         * A double, so the integer 54 in the sample comment is stored as 54.0.
         */
        private double alive;
        private int uid;
        private int week;
        /**
         * An int per row. Nothing checks that all rows share the same value.
         */
        private int mp_id;
        private int mvp;
        private int count;
        private double kda;
        /**
         * Taken as sent. Rows are not reordered by it, and duplicate or missing ranks are not
         * detected.
         */
        private int rank;
        private int wr;
        /**
         * Absent from the sample above, so rows without it read as 0.
         */
        private int score;
        /**
         * Null when a row has no user object. getUser passes that null straight through.
         */
        private UserBean user;

        public int getEat() {
            boolean[] $jacocoInit = $jacocoInit();
            int eat = this.eat;
            $jacocoInit[1] = true;
            return eat;
        }

        public void setEat(int eat) {
            boolean[] $jacocoInit = $jacocoInit();
            this.eat = eat;
            $jacocoInit[2] = true;
        }

        public int getHarm() {
            boolean[] $jacocoInit = $jacocoInit();
            int harm = this.harm;
            $jacocoInit[3] = true;
            return harm;
        }

        public void setHarm(int harm) {
            boolean[] $jacocoInit = $jacocoInit();
            this.harm = harm;
            $jacocoInit[4] = true;
        }

        public double getAlive() {
            boolean[] $jacocoInit = $jacocoInit();
            double alive = this.alive;
            $jacocoInit[5] = true;
            return alive;
        }

        public void setAlive(double alive) {
            boolean[] $jacocoInit = $jacocoInit();
            this.alive = alive;
            $jacocoInit[6] = true;
        }

        public int getUid() {
            boolean[] $jacocoInit = $jacocoInit();
            int uid = this.uid;
            $jacocoInit[7] = true;
            return uid;
        }

        public void setUid(int uid) {
            boolean[] $jacocoInit = $jacocoInit();
            this.uid = uid;
            $jacocoInit[8] = true;
        }

        public int getWeek() {
            boolean[] $jacocoInit = $jacocoInit();
            int week = this.week;
            $jacocoInit[9] = true;
            return week;
        }

        public void setWeek(int week) {
            boolean[] $jacocoInit = $jacocoInit();
            this.week = week;
            $jacocoInit[10] = true;
        }

        public int getMp_id() {
            boolean[] $jacocoInit = $jacocoInit();
            int mp_id = this.mp_id;
            $jacocoInit[11] = true;
            return mp_id;
        }

        public void setMp_id(int mp_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mp_id = mp_id;
            $jacocoInit[12] = true;
        }

        public int getMvp() {
            boolean[] $jacocoInit = $jacocoInit();
            int mvp = this.mvp;
            $jacocoInit[13] = true;
            return mvp;
        }

        public void setMvp(int mvp) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mvp = mvp;
            $jacocoInit[14] = true;
        }

        public int getCount() {
            boolean[] $jacocoInit = $jacocoInit();
            int count = this.count;
            $jacocoInit[15] = true;
            return count;
        }

        public void setCount(int count) {
            boolean[] $jacocoInit = $jacocoInit();
            this.count = count;
            $jacocoInit[16] = true;
        }

        public double getKda() {
            boolean[] $jacocoInit = $jacocoInit();
            double kda = this.kda;
            $jacocoInit[17] = true;
            return kda;
        }

        public void setKda(double kda) {
            boolean[] $jacocoInit = $jacocoInit();
            this.kda = kda;
            $jacocoInit[18] = true;
        }

        public int getRank() {
            boolean[] $jacocoInit = $jacocoInit();
            int rank = this.rank;
            $jacocoInit[19] = true;
            return rank;
        }

        public void setRank(int rank) {
            boolean[] $jacocoInit = $jacocoInit();
            this.rank = rank;
            $jacocoInit[20] = true;
        }

        public int getWr() {
            boolean[] $jacocoInit = $jacocoInit();
            int wr = this.wr;
            $jacocoInit[21] = true;
            return wr;
        }

        public void setWr(int wr) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wr = wr;
            $jacocoInit[22] = true;
        }

        public UserBean getUser() {
            boolean[] $jacocoInit = $jacocoInit();
            UserBean userBean = this.user;
            $jacocoInit[23] = true;
            return userBean;
        }

        public void setUser(UserBean user) {
            boolean[] $jacocoInit = $jacocoInit();
            this.user = user;
            $jacocoInit[24] = true;
        }

        /**
         * Declared last, so it takes probe slots 25 and 26, even though the score field sits among
         * the others.
         */
        public int getScore() {
            boolean[] $jacocoInit = $jacocoInit();
            int score = this.score;
            $jacocoInit[25] = true;
            return score;
        }

        public void setScore(int score) {
            boolean[] $jacocoInit = $jacocoInit();
            this.score = score;
            $jacocoInit[26] = true;
        }

        /**
         * Caches 27 slots. Slot 0 is for the constructor and slots 1 to 26 are for the 26
         * accessors.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-3135420563347128307L,
                        "com/lx/competition/entity/match/v2/RankListEntity$RanksBean", 27);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Static nested type with the same fields as MyBean.UserBean, kept as a separate class.
         */
        public static class UserBean {
            private static transient boolean[] $jacocoData;

            public UserBean(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}

            private String game_character;
            private String avatar;

            public String getGame_character() {
                boolean[] $jacocoInit = $jacocoInit();
                String game_character = this.game_character;
                $jacocoInit[1] = true;
                return game_character;
            }

            public void setGame_character(String game_character) {
                boolean[] $jacocoInit = $jacocoInit();
                this.game_character = game_character;
                $jacocoInit[2] = true;
            }

            public String getAvatar() {
                boolean[] $jacocoInit = $jacocoInit();
                String avatar = this.avatar;
                $jacocoInit[3] = true;
                return avatar;
            }

            public void setAvatar(String avatar) {
                boolean[] $jacocoInit = $jacocoInit();
                this.avatar = avatar;
                $jacocoInit[4] = true;
            }

            /**
             * Uses its own 5-slot array: slot 0 for the constructor and slots 1 to 4 for the four
             * accessors.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1887341797776208426L,
                            "com/lx/competition/entity/match/v2/RankListEntity$RanksBean$UserBean", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }
}
