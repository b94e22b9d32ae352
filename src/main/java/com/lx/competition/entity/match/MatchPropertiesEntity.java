/*
 * Holds three strings for a match (match_notic, organizer and match_desc), each with a plain
 * getter and setter. Nothing is validated, and unset fields read as null.
 */
package com.lx.competition.entity.match;

public class MatchPropertiesEntity {

    private String match_notic;
    private String organizer;
    private String match_desc;

    public String getMatch_notic() {
        return match_notic;
    }

    public void setMatch_notic(String match_notic) {
        this.match_notic = match_notic;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }
}
