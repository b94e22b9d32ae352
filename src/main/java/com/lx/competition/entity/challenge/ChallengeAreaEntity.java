/*
 * Nothing initialises the two lists, so each stays null if the response omits it. Each region or
 * map entry pairs a numeric id with the name shown in its picker.
 */
package com.lx.competition.entity.challenge;

import java.util.List;

/**
 * Regions and maps of one game (combat/area), offered in the pickers when a challenge room is
 * created.
 */
public class ChallengeAreaEntity {

    private List<GameRegionBean> game_region;
    private List<GameMapBean> game_map;

    /**
     * Returns the parsed list itself, not a copy; callers should check for null.
     */
    public List<GameRegionBean> getGame_region() {
        return game_region;
    }

    public List<GameMapBean> getGame_map() {
        return game_map;
    }

    public static class GameRegionBean {

        private int region_id;
        private String name;

        public int getRegion_id() {
            return region_id;
        }

        public String getName() {
            return name;
        }
    }

    public static class GameMapBean {

        private int map_id;
        private String map_name;

        public int getMap_id() {
            return map_id;
        }

        public String getMap_name() {
            return map_name;
        }
    }
}
