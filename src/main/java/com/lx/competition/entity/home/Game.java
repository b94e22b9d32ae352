package com.lx.competition.entity.home;

/**
 * A game offered in the game-choice dialog: its name, icon and theme colour (a colour value).
 */
public class Game {

    /**
     * Nothing here sets the fields, so they stay null or 0 unless filled from outside.
     */
    private String game;
    private String iconUrl;
    private int colorId;

    public String getGame() {
        return game;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getColorId() {
        return colorId;
    }
}
