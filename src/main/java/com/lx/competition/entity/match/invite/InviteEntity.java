/*
 * Holds the data for a match room and its two sides: one RoomInfoBean with room, game and result
 * details, plus a list of MemberBean for each side. Every class here is a mutable bean with only
 * the implicit no-argument constructor, private fields and plain getters and setters, with no
 * checks and no derived values, so whatever fills the object decides its content. Each nested
 * static class implements Serializable, so the whole graph can be written with Java serialization.
 * Field and accessor names keep snake_case, so name-based mappers see keys such as room_info and
 * left_member, and renaming a field or an accessor changes the key they expect.
 */
package com.lx.competition.entity.match.invite;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 团队  数据json结构模型
 */
public class InviteEntity implements Serializable{
    /**
     * Stays null until set; nothing here creates a default, so callers must check for null before
     * reading room details.
     */
    private RoomInfoBean room_info;
    /**
     * The getters return this stored list itself, not a copy, so adding to or removing from the
     * returned list changes this entity. A null list and an empty list stay different states.
     */
    private List<MemberBean> left_member;
    private List<MemberBean> right_member;

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public void setRoom_info(RoomInfoBean room_info) {
        this.room_info = room_info;
    }

    public List<MemberBean> getLeft_member() {
        return left_member;
    }

    public void setLeft_member(List<MemberBean> left_member) {
        this.left_member = left_member;
    }

    public List<MemberBean> getRight_member() {
        return right_member;
    }

    public void setRight_member(List<MemberBean> right_member) {
        this.right_member = right_member;
    }

    /**
     * Flat room record that mixes room-wide data, the two sides' ids, names and logos, result data
     * in map, and per-user flags such as is_captain. Because Java serialization needs every object
     * in the graph to be serializable, this class and each class it holds implement Serializable.
     */
    public static class RoomInfoBean implements Serializable{
        /**
         * An int field that was never set reads as 0, so a missing state cannot be told apart from
         * a real 0. The same holds for every int field in this file.
         */
        private int my_state;
        private int my_uid;//用户表id
        private int my_team_id;//当前用户在的战队id

        /**
         * The side ids are Strings, while my_team_id and MemberBean.team_id are ints, so matching
         * a team to a side means converting one type to the other, for example comparing
         * String.valueOf(my_team_id) with left_id.
         */
        private String left_id;
        private String left_logo;
        private String right_id;
        private String right_logo;

        private String chat_room_id;//房间的聊天室id
        private int team_size;  //'人数'
        /**
         * The accessors are named isIs_left and setIs_left, so the JavaBean property name is
         * is_left. Renaming them to isLeft would change the property name to left.
         */
        private boolean is_left;
        /**
         * Kept as an opaque String; nothing in this class parses it.
         */
        private String properties;
        private MapBean map;
        /**
         * Separate from my_state. Nothing in this class links the room state to the user's state.
         */
        private int state;
        private int room_id;
        private int project_id;
        private int player_type;

        private String room_name;
        /**
         * All timestamps in this class are Strings with no parsing, so ordering them needs parsing
         * elsewhere. MapBean holds its times as longs instead.
         */
        private String create_time;
        private String update_time;
        private String start_time;
        private String end_time;
        /**
         * Defaults to false when not set, the same as is_left and is_captain.
         */
        private boolean delete_flag;
        private String project_name;
        private String match_name;
        private String room_rule;//描述详情
        private String left_name;
        private String right_name;
        private GameRegionBean game_region;
        private GameMapBean game_map;

        /**
         * Its accessors come after the nested classes, at isIs_captain and setIs_captain, which
         * give the bean property name is_captain.
         */
        private boolean is_captain;


        public String getChat_room_id() {
            return chat_room_id;
        }

        public void setChat_room_id(String chat_room_id) {
            this.chat_room_id = chat_room_id;
        }

        public int getTeam_size() {
            return team_size;
        }

        public void setTeam_size(int team_size) {
            this.team_size = team_size;
        }

        public boolean isIs_left() {
            return is_left;
        }

        public void setIs_left(boolean is_left) {
            this.is_left = is_left;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public int getProject_id() {
            return project_id;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(int player_type) {
            this.player_type = player_type;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public boolean isDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(boolean delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public String getRoom_rule() {
            return room_rule;
        }

        public void setRoom_rule(String room_rule) {
            this.room_rule = room_rule;
        }

        public String getLeft_name() {
            return left_name;
        }

        public void setLeft_name(String left_name) {
            this.left_name = left_name;
        }

        public String getRight_name() {
            return right_name;
        }

        public void setRight_name(String right_name) {
            this.right_name = right_name;
        }

        public GameRegionBean getGame_region() {
            return game_region;
        }

        public void setGame_region(GameRegionBean game_region) {
            this.game_region = game_region;
        }

        public GameMapBean getGame_map() {
            return game_map;
        }

        public void setGame_map(GameMapBean game_map) {
            this.game_map = game_map;
        }


        /**
         * Holds result data for the room: a map of result entries and three long time values. An
         * unset long reads as 0, so a 0 here cannot be told apart from an absent value.
         */
        public static class MapBean implements Serializable{

            private long upload_time;
            /**
             * Keyed by String, with one ManageBean per key. The getter returns the stored map
             * itself, so changes through it change this bean. Any Map stored here must be
             * serializable for the room to serialize.
             */
            private Map<String,ManageBean> match_result;
            private long auto_close_time;
            private long confirm_time;

            public long getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(long upload_time) {
                this.upload_time = upload_time;
            }

            public Map<String, ManageBean> getMatch_result() {
                return match_result;
            }

            public void setMatch_result(Map<String, ManageBean> match_result) {
                this.match_result = match_result;
            }


            public long getAuto_close_time() {
                return auto_close_time;
            }

            public void setAuto_close_time(long auto_close_time) {
                this.auto_close_time = auto_close_time;
            }

            public long getConfirm_time() {
                return confirm_time;
            }

            public void setConfirm_time(long confirm_time) {
                this.confirm_time = confirm_time;
            }

            /**
             * One result entry, with a score for each side, the winner's id and name, who
             * submitted it and when.
             */
            public static class ManageBean implements Serializable{

                private String vs_img;
                /**
                 * Both scores default to 0, so an entry with no scores set reads as a 0 to 0
                 * result.
                 */
                private int right_score;
                private String winner_name;
                /**
                 * A String, like left_id and right_id in RoomInfoBean, so it can be compared with
                 * those ids directly.
                 */
                private String winner_id;
                private String commit_time;
                private String submit_people;
                private int player_type;
                private int left_score;

                public String getVs_img() {
                    return vs_img;
                }

                public void setVs_img(String vs_img) {
                    this.vs_img = vs_img;
                }

                public int getRight_score() {
                    return right_score;
                }

                public void setRight_score(int right_score) {
                    this.right_score = right_score;
                }

                public String getWinner_name() {
                    return winner_name;
                }

                public void setWinner_name(String winner_name) {
                    this.winner_name = winner_name;
                }

                public String getWinner_id() {
                    return winner_id;
                }

                public void setWinner_id(String winner_id) {
                    this.winner_id = winner_id;
                }

                public String getCommit_time() {
                    return commit_time;
                }

                public void setCommit_time(String commit_time) {
                    this.commit_time = commit_time;
                }

                public String getSubmit_people() {
                    return submit_people;
                }

                public void setSubmit_people(String submit_people) {
                    this.submit_people = submit_people;
                }

                public int getPlayer_type() {
                    return player_type;
                }

                public void setPlayer_type(int player_type) {
                    this.player_type = player_type;
                }

                public int getLeft_score() {
                    return left_score;
                }

                public void setLeft_score(int left_score) {
                    this.left_score = left_score;
                }

                /**
                 * Prints every field except vs_img. A null String field prints as null inside its
                 * quotes, for example winner_name='null'.
                 */
                @Override
                public String toString() {
                    return "ManageBean{" +
                            "right_score=" + right_score +
                            ", winner_name='" + winner_name + '\'' +
                            ", winner_id='" + winner_id + '\'' +
                            ", commit_time='" + commit_time + '\'' +
                            ", submit_people='" + submit_people + '\'' +
                            ", player_type=" + player_type +
                            ", left_score=" + left_score +
                            '}';
                }
            }
        }
        /**
         * Describes a game region: its own int id and name, the game it belongs to, and a loosely
         * typed region_id.
         */
        public static class GameRegionBean implements Serializable{

            private int id;
            private String name;
            /**
             * Typed as Object, so it holds whatever value was set. Callers must check its runtime
             * type before casting, and for serialization the stored value must be serializable
             * too.
             */
            private Object region_id;
            private int game_id;
            private String game_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getRegion_id() {
                return region_id;
            }

            public void setRegion_id(Object region_id) {
                this.region_id = region_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }
        }

        /**
         * Describes the chosen game map. It repeats game_id and game_name from GameRegionBean, but
         * nothing here keeps the two in step.
         */
        public static class GameMapBean implements Serializable{

            /**
             * Typed as Object like region_id, so readers must check its runtime type before
             * casting.
             */
            private Object map_id;
            private int game_id;
            private String game_name;
            private String map_name;

            public Object getMap_id() {
                return map_id;
            }

            public void setMap_id(Object map_id) {
                this.map_id = map_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public String getMap_name() {
                return map_name;
            }

            public void setMap_name(String map_name) {
                this.map_name = map_name;
            }
        }

        public boolean isIs_captain() {
            return is_captain;
        }

        public void setIs_captain(boolean is_captain) {
            this.is_captain = is_captain;
        }

        public String getLeft_id() {
            return left_id;
        }

        public void setLeft_id(String left_id) {
            this.left_id = left_id;
        }

        public String getLeft_logo() {
            return left_logo;
        }

        public void setLeft_logo(String left_logo) {
            this.left_logo = left_logo;
        }

        public String getRight_id() {
            return right_id;
        }

        public void setRight_id(String right_id) {
            this.right_id = right_id;
        }

        public String getRight_logo() {
            return right_logo;
        }

        public void setRight_logo(String right_logo) {
            this.right_logo = right_logo;
        }

        public int getMy_state() {
            return my_state;
        }

        public void setMy_state(int my_state) {
            this.my_state = my_state;
        }

        public int getMy_uid() {
            return my_uid;
        }

        public void setMy_uid(int my_uid) {
            this.my_uid = my_uid;
        }

        public int getMy_team_id() {
            return my_team_id;
        }

        public void setMy_team_id(int my_team_id) {
            this.my_team_id = my_team_id;
        }
    }

    /**
     * One room member: a player's uid and nickname, their team, the room they sit in and a side
     * flag, plus role, state and audit fields.
     */
    public static class MemberBean implements Serializable{

        private int id;
        private int team_id;
        private int uid;
        /**
         * Marks the member's side. Nothing here checks that it agrees with which list, left_member
         * or right_member, holds the member; whoever fills the lists keeps that consistent.
         */
        private boolean left_flag;
        private String nick_name;
        private String team_name;
        private String properties;
        private int room_id;
        private int state;
        private String create_time;
        private String update_time;
        /**
         * An int code with a default of 0. No role values are defined in this file.
         */
        private int role;
        private boolean delete_flag;
        private String avatar;
        private String team_logo;
        /**
         * Refers to MapBeanX, which declares no fields, so this object carries no values of its
         * own.
         */
        private MapBeanX map;

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public MapBeanX getMap() {
            return map;
        }

        public void setMap(MapBeanX map) {
            this.map = map;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public boolean isLeft_flag() {
            return left_flag;
        }

        public void setLeft_flag(boolean left_flag) {
            this.left_flag = left_flag;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public boolean isDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(boolean delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        /**
         * Declares no fields, so only the presence or absence of a MapBeanX object can be
         * recorded.
         */
        public static class MapBeanX implements Serializable{


        }
    }
}
