/*
 * A read-only snapshot of one match project: every field has only a getter. The ids of the
 * project, match, game and engine link it to other requests. The two property strings are left as
 * raw JSON text and are never decoded here, so callers must parse them themselves.
 */
package com.lx.competition.entity.match;

import java.io.Serializable;

/**
 * One project of a match in one game (getMatchProjectsDetail): names, type, roster limits,
 * enrolment and match times (epoch ms) and states, and the two JSON property strings
 * (match_properties -> MatchPropertiesEntity, match_projects_properties -> MatchInfoEntity).
 * Travels as a Serializable extra and fragment argument.
 */
public class GameInfoEntity implements Serializable {

    private int project_id;
    private String project_name;
    private int match_id;
    private String match_name;
    private int game_id;
    private String game_key;
    private String game_name;
    private int match_type;          // 2 娱乐赛
    private int player_type;         // 1 个人 2 战队
    /**
     * Nothing here keeps has_enrolled_num at or below max_enroller_num; a full project shows as
     * has_enrolled_num >= max_enroller_num, for example 16 of 16.
     */
    private int max_enroller_num;
    private int has_enrolled_num;
    /**
     * The three times are longs because epoch milliseconds for current dates are far above the int
     * limit of 2^31 - 1, about 2.1 billion.
     */
    private long enroll_start_time;
    private long enroll_end_time;
    private long end_time;
    /**
     * enroll_status and match_status are separate codes that nothing here ties together: a project
     * can report 3 (enrolment closed) while match_status is still 1 (not started).
     */
    private int enroll_status;       // 1 未开始 2 报名中 3 已截止
    private int match_status;        // 1 未开始 2 进行中 3 已结束
    private String match_address;
    private int sub_bonus;
    private int engine_id;
    private String match_properties;
    private String match_projects_properties;

    public int getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getMatch_id() {
        return match_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getGame_key() {
        return game_key;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getPlayer_type() {
        return player_type;
    }

    public int getMax_enroller_num() {
        return max_enroller_num;
    }

    public int getHas_enrolled_num() {
        return has_enrolled_num;
    }

    public long getEnroll_start_time() {
        return enroll_start_time;
    }

    public long getEnroll_end_time() {
        return enroll_end_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getEnroll_status() {
        return enroll_status;
    }

    public int getMatch_status() {
        return match_status;
    }

    public String getMatch_address() {
        return match_address;
    }

    public int getSub_bonus() {
        return sub_bonus;
    }

    public int getEngine_id() {
        return engine_id;
    }

    public String getMatch_properties() {
        return match_properties;
    }

    public String getMatch_projects_properties() {
        return match_projects_properties;
    }
}
