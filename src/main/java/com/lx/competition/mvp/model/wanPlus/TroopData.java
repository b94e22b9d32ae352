/*
 * Holds a type string, a list of ScoreList items and the letterindex string for one entry.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class TroopData implements Serializable {

    private String type;
    private List<ScoreList> scoreList;
    private String letterindex;


    /**
     * Starts type at the string "0" so it is not null after construction; Java deserialization
     * skips this constructor and takes type from the stream.
     */
    public TroopData() {
        type = "0";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ScoreList> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreList> scoreList) {
        this.scoreList = scoreList;
    }

    public String getLetterindex() {
        return letterindex;
    }

    public void setLetterindex(String letterindex) {
        this.letterindex = letterindex;
    }
}
