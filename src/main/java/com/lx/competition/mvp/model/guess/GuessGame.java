/*
 * Serializable holder for one game's game_id and name as plain text, with a getter and setter per
 * field and no logic of its own.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;

public class GuessGame implements Serializable{

    private String game_id;
    private String name;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
