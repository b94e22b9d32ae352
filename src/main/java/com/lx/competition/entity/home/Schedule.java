package com.lx.competition.entity.home;

import java.io.Serializable;

/**
 * A schedule row of the older home and rank lists: its name and whether it is followed.
 */
public class Schedule implements Serializable {

    private String title;
    private boolean focused;

    public Schedule(String title, boolean focused) {
        this.title = title;
        this.focused = focused;
    }

    /**
     * Same as the constructor; every call returns a new instance and nothing is cached.
     */
    public static Schedule _default(String title, boolean focused) {
        return new Schedule(title, focused);
    }
}
