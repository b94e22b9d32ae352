/*
 * Wraps a single Bans value so that a match can carry its ban data as one object.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Hero implements Serializable {

    private Bans bans;//禁选

    public void setBans(Bans bans) {
        this.bans = bans;
    }

    public Bans getBans() {
        return bans;
    }

}
