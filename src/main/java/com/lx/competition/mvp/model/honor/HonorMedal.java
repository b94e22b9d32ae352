package com.lx.competition.mvp.model.honor;

import java.io.Serializable;

/**
 * One medal step of an honor: icon1 when reached (is_reach 1), icon2 when not; the condition text
 * and the count (condition_value) it needs.
 */
public class HonorMedal implements Serializable {

    private String title;
    private String icon1;
    private String icon2;
    private String tips;
    private String condition;
    /**
     * The progress this step needs. For example, with condition_value 10 and medal_num 7, three
     * more are needed.
     */
    private int condition_value;
    /**
     * 1 shows icon1 (reached). Anything else shows icon2.
     */
    private int is_reach;

    public String getTitle() {
        return title;
    }

    public String getIcon1() {
        return icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getTips() {
        return tips;
    }

    public String getCondition() {
        return condition;
    }

    public int getCondition_value() {
        return condition_value;
    }

    public int getIs_reach() {
        return is_reach;
    }
}
