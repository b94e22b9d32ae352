package com.lx.competition.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * One match of the match list (indexMatch): title, image, enrolment and state codes and the games
 * it is played in. Travels as a Serializable extra to the fun-match detail page.
 */
public class MatchEntity implements Serializable {

    private int id;
    private String title;
    private String img;
    /**
     * state is an int code, while stateDesc and enrollCode are strings; compare those with equals,
     * e.g. "2".equals(enrollCode).
     */
    private int state;
    private String stateDesc;   // 1 未开始 2 进行中 其他 已结束
    private String enrollCode;  // 2 报名中
    private String enrollStatus;
    private int matchType;      // 2 娱乐赛
    /**
     * gameList may be null; GameBean must stay Serializable for the entity to pass as an extra.
     */
    private List<GameBean> gameList;

    /**
     * Empty preview item shown before the list is loaded; its title is empty, so the list cell
     * hides its title overlay.
     */
    public static MatchEntity _default() {
        // Fields not set here keep their defaults: id, state and matchType 0; stateDesc,
        // enrollCode and gameList null.
        MatchEntity entity = new MatchEntity();
        entity.title = "";
        entity.img = "";
        entity.enrollStatus = "";
        return entity;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getEnrollCode() {
        return enrollCode;
    }

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public int getMatchType() {
        return matchType;
    }

    public List<GameBean> getGameList() {
        return gameList;
    }

    /**
     * A game (project group) of the match.
     */
    public static class GameBean implements Serializable {
        private int id;
        private String logo;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }
    }
}
