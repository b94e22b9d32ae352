/*
 * Carries one pending match entry as a flat bean, holding ids for the match, player, project,
 * group, enroller and game, along with display names, an image, an enrolment window and a numeric
 * state with its description. Each field is set and read on its own, with no validation or derived
 * values. Int fields read as 0 and strings as null when never set. match_properties and
 * game_properties are plain strings, so any structure inside them has to be parsed by the caller.
 */
package com.lx.competition.entity.match;

/**
 * 等待比赛实体类
 */

public class MatchPendingEntity {

    private String project_name;
    private int match_id;
    private int player_id;
    private int project_id;
    private int group_id;
    /**
     * Minimum and maximum are stored independently; nothing here keeps min at or below max.
     */
    private int min_enroller_num;
    private int max_enroller_num;
    private int enroller_id;
    private String match_name;
    private String match_img;
    private String match_properties;
    private int game_id;
    private String game_properties;
    private String game_name;
    /**
     * Start and end times are kept as text, so their format and ordering are not checked here.
     */
    private String enroll_start_time;
    private String enroll_end_time;
    /**
     * state and state_desc are set separately, and nothing keeps the description in step with the
     * number.
     */
    private int state;
    private String state_desc;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * The int is autoboxed into an Integer, so callers receive Object and must cast before
     * comparing, e.g. ((Integer) e.getMin_enroller_num()) <= e.getMax_enroller_num().
     */
    public Object getMin_enroller_num() {
        return min_enroller_num;
    }

    /**
     * Takes an int while the getter returns Object, so the two accessors do not share one type.
     */
    public void setMin_enroller_num(int min_enroller_num) {
        this.min_enroller_num = min_enroller_num;
    }

    public int getMax_enroller_num() {
        return max_enroller_num;
    }

    public void setMax_enroller_num(int max_enroller_num) {
        this.max_enroller_num = max_enroller_num;
    }

    public int getEnroller_id() {
        return enroller_id;
    }

    public void setEnroller_id(int enroller_id) {
        this.enroller_id = enroller_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getMatch_img() {
        return match_img;
    }

    public void setMatch_img(String match_img) {
        this.match_img = match_img;
    }

    public String getMatch_properties() {
        return match_properties;
    }

    public void setMatch_properties(String match_properties) {
        this.match_properties = match_properties;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_properties() {
        return game_properties;
    }

    public void setGame_properties(String game_properties) {
        this.game_properties = game_properties;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getEnroll_start_time() {
        return enroll_start_time;
    }

    public void setEnroll_start_time(String enroll_start_time) {
        this.enroll_start_time = enroll_start_time;
    }

    public String getEnroll_end_time() {
        return enroll_end_time;
    }

    public void setEnroll_end_time(String enroll_end_time) {
        this.enroll_end_time = enroll_end_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }
}
