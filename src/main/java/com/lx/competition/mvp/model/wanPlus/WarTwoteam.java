/*
 * Mirrors WarOneteam field for field, giving the second side held by War_record its own type. The
 * eight values are plain strings written by setters and read back by getters with no conversion,
 * so any numeric work is left to callers.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class WarTwoteam  implements Serializable {
    /**
     * Null until set: the no-argument constructor leaves every field at Java's default.
     */
    private String all_schedule;
    private String win_schedule;
    private String lose_schedule;
    private String win_schedule_rate;
    private String all_matches;
    private String win_matches;
    private String lose_matches;
    /**
     * Like win_schedule_rate, kept as received; nothing here checks that it agrees with
     * win_matches and all_matches.
     */
    private String win_matches_rate;


    /**
     * Lets code that instantiates by reflection create an empty instance before calling the
     * setters.
     */
    public WarTwoteam() {
    }


    public void setAll_schedule(String all_schedule) {
        this.all_schedule = all_schedule;
    }

    public String getAll_schedule() {
        return all_schedule;
    }

    public void setWin_schedule(String win_schedule) {
        this.win_schedule = win_schedule;
    }

    public String getWin_schedule() {
        return win_schedule;
    }

    public void setLose_schedule(String lose_schedule) {
        this.lose_schedule = lose_schedule;
    }

    public String getLose_schedule() {
        return lose_schedule;
    }

    public void setWin_schedule_rate(String win_schedule_rate) {
        this.win_schedule_rate = win_schedule_rate;
    }

    public String getWin_schedule_rate() {
        return win_schedule_rate;
    }

    public void setAll_matches(String all_matches) {
        this.all_matches = all_matches;
    }

    public String getAll_matches() {
        return all_matches;
    }

    public void setWin_matches(String win_matches) {
        this.win_matches = win_matches;
    }

    public String getWin_matches() {
        return win_matches;
    }

    public void setLose_matches(String lose_matches) {
        this.lose_matches = lose_matches;
    }

    public String getLose_matches() {
        return lose_matches;
    }

    public void setWin_matches_rate(String win_matches_rate) {
        this.win_matches_rate = win_matches_rate;
    }

    public String getWin_matches_rate() {
        return win_matches_rate;
    }
}
