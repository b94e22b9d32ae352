/*
 * Holds the summary of one game as text fields plus a list of GameMakeTag entries, read and
 * written through getters and setters. Only the tag list gets a value at construction, and every
 * other field stays null until it is set. The tag list is exposed under the name gameMakeTags
 * while the field itself is called tag, so field-based mapping and accessor-based mapping see
 * different names.
 */
package com.lx.competition.entity.game;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so the GameMakeTag entries in tag must be serializable too. GameMakeTag implements
 * Serializable, so a filled object can be written.
 */
public class HomeGame implements Serializable {
    /**
     * Starts as an empty ArrayList in the constructor, so getGameMakeTags returns a non-null list
     * unless setGameMakeTags is given null.
     */
    private ArrayList<GameMakeTag> tag;

    private String game_id;
    private String game_name;
    private String game_profile;
    private String icon;
    private String video;
    private String top_image;
    private String type;
    private String comment_num;
    private String comment_score;
    private String hot_type;
    private String hasAppointment;
    private String is_bespeak;

    /**
     * Like the other getters, returns null until setHome_image runs.
     */
    public String getHome_image() {
        return home_image;
    }

    public void setHome_image(String home_image) {
        this.home_image = home_image;
    }

    private String home_image;

    /**
     * Creates the empty tag list up front, so callers can add tags through getGameMakeTags on a
     * fresh object without a null check.
     */
    public HomeGame() {
        tag = new ArrayList<>();
    }

    public String getHasAppointment() {
        return hasAppointment;
    }

    public void setHasAppointment(String hasAppointment) {
        this.hasAppointment = hasAppointment;
    }

    /**
     * Returns the internal list, not a copy, so adding or removing tags through it changes this
     * object.
     */
    public ArrayList<GameMakeTag> getGameMakeTags() {
        return tag;
    }

    /**
     * Replaces the whole list by reference, after which the earlier list, including the one the
     * constructor built, is no longer held.
     */
    public void setGameMakeTags(ArrayList<GameMakeTag> gameMakeTags) {
        this.tag = gameMakeTags;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    private String company;
    private String develop_company;
    private String status;

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_profile() {
        return game_profile;
    }

    public void setGame_profile(String game_profile) {
        this.game_profile = game_profile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTop_image() {
        return top_image;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getComment_score() {
        return comment_score;
    }

    public void setComment_score(String comment_score) {
        this.comment_score = comment_score;
    }

    public String getHot_type() {
        return hot_type;
    }

    public void setHot_type(String hot_type) {
        this.hot_type = hot_type;
    }

    public String getIs_bespeak() {
        return is_bespeak;
    }

    public void setIs_bespeak(String is_bespeak) {
        this.is_bespeak = is_bespeak;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDevelop_company() {
        return develop_company;
    }

    public void setDevelop_company(String develop_company) {
        this.develop_company = develop_company;
    }

    /**
     * status, hot_type, is_bespeak and is_bespeak_text are all plain strings with no checks, so
     * their allowed values depend on whoever fills this object.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String company_name;
    private String develop_company_name;
    private String is_bespeak_text;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDevelop_company_name() {
        return develop_company_name;
    }

    public void setDevelop_company_name(String develop_company_name) {
        this.develop_company_name = develop_company_name;
    }

    public String getIs_bespeak_text() {
        return is_bespeak_text;
    }

    public void setIs_bespeak_text(String is_bespeak_text) {
        this.is_bespeak_text = is_bespeak_text;
    }
}
