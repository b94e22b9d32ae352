package com.lx.competition.entity.match;

import java.io.Serializable;

/**
 * A game shown as a tab (chooseGame / games): id, name, logo, key and background, the user's
 * nick name in it (with the game's name and logo as the profile lists it), and map flags telling
 * whether the game has matches to play or to watch.
 * Travels as a Serializable list extra.
 */
public class MatchTabEntity implements Serializable {

    private int id;
    private String name;
    private String logo;
    private String gameKey;
    private String backgroundImg;
    /**
     * nick_name, game_name and game_logo have setters so the profile list can fill them after
     * loading. game_name and game_logo have no getters.
     */
    private String nick_name;
    private String game_name;
    private String game_logo;
    private MapBean map;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getGameKey() {
        return gameKey;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setGame_logo(String game_logo) {
        this.game_logo = game_logo;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * MapBean must stay Serializable because it is a field of a Serializable class; otherwise
     * serializing the tab list fails with NotSerializableException.
     */
    public static class MapBean implements Serializable {
        private int played_flag;    // 0 没有可参加的比赛
        private int watched_flag;   // 0 没有可观看的比赛

        public int getPlayed_flag() {
            return played_flag;
        }

        public int getWatched_flag() {
            return watched_flag;
        }
    }
}
