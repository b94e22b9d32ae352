/*
 * Holds one match-status record as plain fields, plus a nested CfgBean of per-game boolean flags.
 * Values come in through setters or through Gson's reflective field filling, and go out through
 * getters. Field names double as JSON keys, except inside CfgBean, where @SerializedName overrides
 * them. No method computes or checks anything, and no field depends on another, so calls may come
 * in any order. Every constructor, getter and setter first fetches a shared static boolean array
 * and sets its own slot in it to true.
 */
package com.lx.competition.entity.match.v2;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchStatus {
    /**
     * Static and transient, so Gson skips this field when it reads or writes JSON. It caches the
     * array that $jacocoInit fetches once; every accessor then marks its own slot in that array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Gson can create instances through this no-arg constructor. It marks slot 0 and leaves every
     * field at its default, so a key missing from the payload reads back as null, 0 or false.
     */
    public MatchStatus(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}

    /**
     * room_id : 极光所建群ID
     * mp_id : 赛季ID
     * allow_join : 是否允许参加
     * game_character : 游戏名称
     * state : 比赛状态
     */

    private String room_id;
    /**
     * An int with no sentinel: a missing key leaves 0, so an absent id cannot be told apart from a
     * real id of 0.
     */
    private int mp_id;
    private boolean allow_join;
    private String game_character;
    private String avatar;
    /**
     * Kept as a raw int. Nothing here maps it to named states or limits its range, so any value
     * the source sends is stored as is.
     */
    private int state;
    /**
     * Null when the payload has no cfg object. Callers must check it before reading any per-game
     * flag from it.
     */
    private CfgBean cfg;

    public String getRoom_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String room_id = this.room_id;
        $jacocoInit[1] = true;
        return room_id;
    }

    public void setRoom_id(String room_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.room_id = room_id;
        $jacocoInit[2] = true;
    }

    public int getMp_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int mp_id = this.mp_id;
        $jacocoInit[3] = true;
        return mp_id;
    }

    public void setMp_id(int mp_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mp_id = mp_id;
        $jacocoInit[4] = true;
    }

    public boolean isAllow_join() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean allow_join = this.allow_join;
        $jacocoInit[5] = true;
        return allow_join;
    }

    public void setAllow_join(boolean allow_join) {
        boolean[] $jacocoInit = $jacocoInit();
        this.allow_join = allow_join;
        $jacocoInit[6] = true;
    }

    public String getGame_character() {
        boolean[] $jacocoInit = $jacocoInit();
        String game_character = this.game_character;
        $jacocoInit[7] = true;
        return game_character;
    }

    public void setGame_character(String game_character) {
        boolean[] $jacocoInit = $jacocoInit();
        this.game_character = game_character;
        $jacocoInit[8] = true;
    }

    public String getAvatar() {
        boolean[] $jacocoInit = $jacocoInit();
        String avatar = this.avatar;
        $jacocoInit[9] = true;
        return avatar;
    }

    public void setAvatar(String avatar) {
        boolean[] $jacocoInit = $jacocoInit();
        this.avatar = avatar;
        $jacocoInit[10] = true;
    }

    public int getState() {
        boolean[] $jacocoInit = $jacocoInit();
        int state = this.state;
        $jacocoInit[11] = true;
        return state;
    }

    public void setState(int state) {
        boolean[] $jacocoInit = $jacocoInit();
        this.state = state;
        $jacocoInit[12] = true;
    }

    public CfgBean getCfg() {
        boolean[] $jacocoInit = $jacocoInit();
        CfgBean cfgBean = this.cfg;
        $jacocoInit[13] = true;
        return cfgBean;
    }

    public void setCfg(CfgBean cfg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cfg = cfg;
        $jacocoInit[14] = true;
    }

    /**
     * Fetches a 15-slot probe array from JaCoCo's Offline runtime on first use and caches it in
     * $jacocoData. The constructor uses slot 0 and the accessors use slots 1 to 14, so a new
     * accessor needs a larger count, or its index would throw ArrayIndexOutOfBoundsException.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3963988348995614293L, "com/lx/competition/entity/match/v2/MatchStatus", 15);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Static, so Gson can build it without an enclosing MatchStatus instance. It only carries
     * flags; nothing in MatchStatus reads them.
     */
    public static class CfgBean {
        private static transient boolean[] $jacocoData;

        public CfgBean(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}
        /**
         * lol.result_need_img : true
         * wzry.result_need_img : true
         * pubg.result_need_img : false
         */

        @SerializedName("lol.result_need_img")
        private boolean lol_need_img;
        @SerializedName("wzry.result_need_img")
        private boolean wzry_need_img;
        @SerializedName("pubg.result_need_img")
        private boolean pubg_need_img;

        public boolean isLol_need_img() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean lol_need_img = this.lol_need_img;
            $jacocoInit[1] = true;
            return lol_need_img;
        }

        public void setLol_need_img(boolean lol_need_img) {
            boolean[] $jacocoInit = $jacocoInit();
            this.lol_need_img = lol_need_img;
            $jacocoInit[2] = true;
        }

        public boolean isWzry_need_img() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean wzry_need_img = this.wzry_need_img;
            $jacocoInit[3] = true;
            return wzry_need_img;
        }

        public void setWzry_need_img(boolean wzry_need_img) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wzry_need_img = wzry_need_img;
            $jacocoInit[4] = true;
        }

        public boolean isPubg_need_img() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean pubg_need_img = this.pubg_need_img;
            $jacocoInit[5] = true;
            return pubg_need_img;
        }

        public void setPubg_need_img(boolean pubg_need_img) {
            boolean[] $jacocoInit = $jacocoInit();
            this.pubg_need_img = pubg_need_img;
            $jacocoInit[6] = true;
        }

        /**
         * Works the same way as the outer class's $jacocoInit, but caches its own 7-slot array,
         * indices 0 to 6, separate from MatchStatus's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-8408798328752698599L, "com/lx/competition/entity/match/v2/MatchStatus$CfgBean",
                        7);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
