package com.lx.competition.entity.game;

import java.io.Serializable;
import java.util.List;

/**
 * A topic (专题) of the game library: title, header image, HTML content and its games.
 */
public class SubjectDetailModel implements Serializable {
    /**
     * topic_id is a string; compare it with equals.
     */
    private String topic_id;
    private String title;
    private String image;
    private String content;
    /**
     * games is null if the response omits it; nothing here defaults it.
     */
    private List<SubjectDetailGame> games;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public List<SubjectDetailGame> getGames() {
        return games;
    }
}
