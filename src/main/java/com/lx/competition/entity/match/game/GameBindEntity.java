/*
 * Three levels nest here: the response wraps list, each ListBean is one bound game, and its
 * MapBean holds that game's account details. None of the fields is initialised, so list, map and
 * areaList stay null unless the data supplies them; check them before iterating.
 */
package com.lx.competition.entity.match.game;

import java.util.List;

/**
 * The user's game-role bindings (bind/getUserGameBind): per game the bind id, game, role nick name
 * and a map of game-side details (account ids, area, rank tier and queue).
 */
public class GameBindEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int game_id;
        private String game_key;
        private String game_name;
        private String game_logo;
        private String nick_name;
        private MapBean map;

        public int getId() {
            return id;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_key() {
            return game_key;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_logo() {
            return game_logo;
        }

        public String getNick_name() {
            return nick_name;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            /**
             * All account details are strings, ids such as user_id and area_id included, so
             * compare them as text and not as numbers.
             */
            private String user_id;
            private String area_id;
            private String qquin;
            private String tier;
            private String queue;
            /**
             * Nothing here ties area_id to a position in areaList; areaName and areaList are kept
             * as separate values.
             */
            private String areaName;
            private List<String> areaList;

            public String getUser_id() {
                return user_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getQquin() {
                return qquin;
            }

            public String getTier() {
                return tier;
            }

            public String getQueue() {
                return queue;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<String> getAreaList() {
                return areaList;
            }
        }
    }
}
