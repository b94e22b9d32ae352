package com.lx.competition.mvp.model.honor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One honor of a category: its banner, title, the medals it has in steps and how far the user
 * got (medal_num, compared with each medal's condition_value).
 */
public class HonorItem implements Serializable {

    private String title;
    private String icon;
    /**
     * The user's progress. Each medal compares it with its own condition_value.
     */
    private int medal_num;
    /**
     * Medal steps of this honor. Null if the response has none.
     */
    private ArrayList<HonorMedal> medal;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getMedal_num() {
        return medal_num;
    }

    public ArrayList<HonorMedal> getMedal() {
        return medal;
    }
}
