package com.lx.competition.entity.game;

import java.io.Serializable;

/**
 * One editor's word on a game (an item of editor_saying in the game detail): the editor's avatar,
 * name and text (HTML).
 */
public class Editor_saying implements Serializable {
    private String headimg;
    private String nickname;
    /**
     * The field shares the class name; it holds the HTML text of the saying.
     */
    private String editor_saying;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEditor_saying() {
        return editor_saying;
    }
}
