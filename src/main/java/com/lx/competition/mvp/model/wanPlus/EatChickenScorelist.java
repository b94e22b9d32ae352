/*
 * Holds a kill score and a list of rank scores, all as strings; nothing here checks the list or
 * ties a rank to a particular index.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class EatChickenScorelist implements Serializable {

    private String kill_score;
    private List<String> rank_score;

    public void setKill_score(String kill_score) {
        this.kill_score = kill_score;
    }

    public String getKill_score() {
        return kill_score;
    }

    public void setRank_score(List<String> rank_score) {
        this.rank_score = rank_score;
    }

    public List<String> getRank_score() {
        return rank_score;
    }

}
