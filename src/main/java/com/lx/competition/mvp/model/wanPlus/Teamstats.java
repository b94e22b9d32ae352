/*
 * Pairs two team objects under one holder, each kept by reference and null until set; Java
 * serialization of this object also writes both referenced objects.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Teamstats implements Serializable {
    private Oneteam oneteam;
    private Twoteam twoteam;

    public Teamstats() {
    }

    public void setOneteam(Oneteam oneteam) {
        this.oneteam = oneteam;
    }

    public Oneteam getOneteam() {
        return oneteam;
    }

    public void setTwoteam(Twoteam twoteam) {
        this.twoteam = twoteam;
    }

    public Twoteam getTwoteam() {
        return twoteam;
    }

}
