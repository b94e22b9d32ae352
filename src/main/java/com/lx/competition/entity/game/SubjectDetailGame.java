package com.lx.competition.entity.game;

import java.io.Serializable;

/**
 * A game listed in a topic (专题): its header image, name, score and short profile.
 */
public class SubjectDetailGame implements Serializable {
    private String game_name;
    private String top_image;
    /**
     * Kept as text, so parse it before comparing numerically; as strings "9.5" sorts after "10".
     */
    private String comment_score;
    private String game_profile;

    public String getGame_name() {
        return game_name;
    }

    public String getTop_image() {
        return top_image;
    }

    public String getComment_score() {
        return comment_score;
    }

    public String getGame_profile() {
        return game_profile;
    }
}
