/*
 * Groups a list of GuessList entries with a count that is kept as text.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;
import java.util.List;

public class GuessListDetail implements Serializable {
    /**
     * Set independently of list; nothing here ties count to list.size().
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<GuessList> getList() {
        return list;
    }

    public void setList(List<GuessList> list) {
        this.list = list;
    }

    private List<GuessList> list;
}
