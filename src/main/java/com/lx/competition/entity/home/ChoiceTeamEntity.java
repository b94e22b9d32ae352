package com.lx.competition.entity.home;

import java.util.List;

/**
 * Teams as seen by the logged-in user (indexTeam): the teams joined, the other teams with the
 * user's application state, and the games in which the user has no team yet.
 */
public class ChoiceTeamEntity {

    /**
     * Each of the three lists is null if the response omits it; nothing here defaults them to
     * empty.
     */
    private List<JoinBean> join;
    private List<NotJoinBean> not_join;
    private List<NotJoinGamesBean> not_join_games;

    public List<JoinBean> getJoin() {
        return join;
    }

    public List<NotJoinBean> getNot_join() {
        return not_join;
    }

    public List<NotJoinGamesBean> getNot_join_games() {
        return not_join_games;
    }

    /**
     * A team the user belongs to; team_properties and game_properties are JSON strings with a logo.
     */
    public static class JoinBean {
        private int group_id;
        private int game_id;
        private String game_name;
        /**
         * Both properties fields stay unparsed strings here, so each reader parses them and must
         * handle null or malformed text.
         */
        private String game_properties;
        private String team_name;
        private String team_properties;

        public int getGroup_id() {
            return group_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_properties() {
            return game_properties;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTeam_properties() {
            return team_properties;
        }
    }

    /**
     * A team the user may apply to; examine_desc is the user's application state as text.
     */
    public static class NotJoinBean {
        /**
         * id and group_id are separate fields; one cannot stand in for the other.
         */
        private int id;
        private int group_id;
        private int game_id;
        private String name;
        private String team_name;
        private String properties;
        private String team_properties;
        /**
         * create_date is kept as the raw string; its format is not checked here.
         */
        private String create_date;
        /**
         * players is an int and reads 0 when missing.
         */
        private int players;
        /**
         * The application state exists only as text; this bean has no numeric code for it.
         */
        private String examine_desc;

        public int getId() {
            return id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getName() {
            return name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getProperties() {
            return properties;
        }

        public String getTeam_properties() {
            return team_properties;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getPlayers() {
            return players;
        }

        public String getExamine_desc() {
            return examine_desc;
        }
    }

    /**
     * A game in which the user has no team; properties is a JSON string with the game logo.
     */
    public static class NotJoinGamesBean {
        /**
         * Since this bean lists games, id is the game's id, not a team's.
         */
        private int id;
        private String name;
        private String properties;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProperties() {
            return properties;
        }
    }
}
