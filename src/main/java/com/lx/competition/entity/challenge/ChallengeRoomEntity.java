/*
 * Holds the details of one challenge room as a tree of plain serializable beans: a room-info
 * record plus two member lists, one per side. RoomInfoBean nests a MapBean whose match_result maps
 * string keys to ManageBean score records, and each MemberBean carries its own MapBeanX. Every
 * class only stores and returns values through getters and setters, with no validation,
 * computation or shared state, so callers may set fields in any order. Because the nested classes
 * are static and Serializable, the whole graph can go through Java serialization as long as every
 * object stored in it, including list, map and Object-typed values, is itself serializable.
 */
package com.lx.competition.entity.challenge;

import java.io.Serializable;

/**
 * @PackName:com.lx.competition.entity.challenge
 * @Description: 挑战赛房间信息及成员
 */

public class ChallengeRoomEntity implements Serializable {

    /**
     * Null until setRoom_info is called; no accessor creates a default, so readers must check for
     * null before calling into it.
     */
    private RoomInfoBean room_info;
    /**
     * The two side lists are stored and returned as the very instances passed in, not copies, so a
     * caller that adds to or clears a list obtained from getLeft_member or getRight_member changes
     * this entity too. Both stay null until set, and an empty list and a null one remain distinct.
     */
    private java.util.List<MemberBean> left_member;
    private java.util.List<MemberBean> right_member;

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public void setRoom_info(RoomInfoBean room_info) {
        this.room_info = room_info;
    }

    public java.util.List<MemberBean> getLeft_member() {
        return left_member;
    }

    public void setLeft_member(java.util.List<MemberBean> left_member) {
        this.left_member = left_member;
    }

    public java.util.List<MemberBean> getRight_member() {
        return right_member;
    }

    public void setRight_member(java.util.List<MemberBean> right_member) {
        this.right_member = right_member;
    }

    /**
     * Flat record of the room itself. Primitive fields default to 0 or false and reference fields
     * to null, so a bean that was never filled cannot be told apart from one whose values really
     * are 0 or false. No class here declares a serialVersionUID, so the JVM derives one from the
     * class shape, and adding, removing or retyping a field makes instances serialized before the
     * change fail to deserialize.
     */
    public static class RoomInfoBean implements Serializable {
        private String properties;
        private MapBean map;
        /**
         * uid and my_uid are separate fields set independently; nothing here compares or links
         * them, so any relation between the two must be checked by the caller.
         */
        private int uid;
        private String token;
        private int state;
        private int id;
        /**
         * Typed as Object, so any value may be stored; for Java serialization to succeed it must
         * be a serializable object or null, otherwise writing the room throws
         * NotSerializableException. The same holds for team_id and tag_list below.
         */
        private Object combat_no;
        private int game_id;
        private int region_id;
        private int map_id;
        private Object team_id;
        private int need_score;
        private int player_type;
        private String room_name;
        /**
         * The four room times are kept as Strings exactly as supplied; nothing here parses or
         * compares them, so any ordering or formatting has to be done by the caller.
         */
        private String create_time;
        private String update_time;
        private String start_time;
        private String end_time;
        /**
         * Not the same type as MapBean.tag_list, which is a List of Strings; code reading tags
         * must know which of the two it is using and check and cast this one itself.
         */
        private Object tag_list;
        private boolean delete_flag;
        private String left_id;
        private String right_id;
        private String map_name;
        private String region_name;
        private String game_name;
        private String left_name;
        private String left_logo;
        private String chat_room_id;
        private String right_name;
        private String right_logo;
        /**
         * The side and win flags are independent booleans; nothing here keeps left_win and
         * right_win from both being true or both false, so callers that need exactly one winner
         * must check it themselves.
         */
        private boolean is_left;
        private boolean left_win;
        private boolean right_win;
        private boolean is_join;
        private boolean is_manager;
        private int team_size;
        private int my_team_id;
        private int my_uid;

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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCombat_no() {
            return combat_no;
        }

        public void setCombat_no(Object combat_no) {
            this.combat_no = combat_no;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public int getMap_id() {
            return map_id;
        }

        public void setMap_id(int map_id) {
            this.map_id = map_id;
        }

        public Object getTeam_id() {
            return team_id;
        }

        public void setTeam_id(Object team_id) {
            this.team_id = team_id;
        }

        public int getNeed_score() {
            return need_score;
        }

        public void setNeed_score(int need_score) {
            this.need_score = need_score;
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

        public Object getTag_list() {
            return tag_list;
        }

        public void setTag_list(Object tag_list) {
            this.tag_list = tag_list;
        }

        public boolean isDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(boolean delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getLeft_id() {
            return left_id;
        }

        public void setLeft_id(String left_id) {
            this.left_id = left_id;
        }

        public String getRight_id() {
            return right_id;
        }

        public void setRight_id(String right_id) {
            this.right_id = right_id;
        }

        public String getMap_name() {
            return map_name;
        }

        public void setMap_name(String map_name) {
            this.map_name = map_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getLeft_name() {
            return left_name;
        }

        public void setLeft_name(String left_name) {
            this.left_name = left_name;
        }

        public String getLeft_logo() {
            return left_logo;
        }

        public void setLeft_logo(String left_logo) {
            this.left_logo = left_logo;
        }

        public String getChat_room_id() {
            return chat_room_id;
        }

        public void setChat_room_id(String chat_room_id) {
            this.chat_room_id = chat_room_id;
        }

        public String getRight_name() {
            return right_name;
        }

        public void setRight_name(String right_name) {
            this.right_name = right_name;
        }

        public String getRight_logo() {
            return right_logo;
        }

        public void setRight_logo(String right_logo) {
            this.right_logo = right_logo;
        }

        /**
         * The accessor name doubles the prefix because the field already starts with is_; bean
         * introspection derives the property name from this method, so renaming either the field
         * or the getter changes the name such tools see. The same applies to isIs_join and
         * isIs_manager.
         */
        public boolean isIs_left() {
            return is_left;
        }

        public void setIs_left(boolean is_left) {
            this.is_left = is_left;
        }

        public boolean isLeft_win() {
            return left_win;
        }

        public void setLeft_win(boolean left_win) {
            this.left_win = left_win;
        }

        public boolean isRight_win() {
            return right_win;
        }

        public void setRight_win(boolean right_win) {
            this.right_win = right_win;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public void setIs_join(boolean is_join) {
            this.is_join = is_join;
        }

        public boolean isIs_manager() {
            return is_manager;
        }

        public void setIs_manager(boolean is_manager) {
            this.is_manager = is_manager;
        }

        public int getTeam_size() {
            return team_size;
        }

        public void setTeam_size(int team_size) {
            this.team_size = team_size;
        }

        public int getMy_team_id() {
            return my_team_id;
        }

        public void setMy_team_id(int my_team_id) {
            this.my_team_id = my_team_id;
        }

        public int getMy_uid() {
            return my_uid;
        }

        public void setMy_uid(int my_uid) {
            this.my_uid = my_uid;
        }

        /**
         * Extra room data: a map of match results, a tag list and three long timestamps. Unlike
         * the String times on RoomInfoBean these are numbers, and no unit is fixed here, so keep
         * whatever unit the producer uses consistent across all three.
         */
        public static class MapBean implements Serializable {
            /**
             * Keys are plain Strings and each value is a ManageBean score record; the map is
             * returned as stored, so changes made through the getter's result show up here, and
             * the map implementation must be serializable for the room to serialize.
             */
            private java.util.Map<String, ManageBean> match_result;
            private java.util.List<String> tag_list;
            /**
             * Stays 0 when never set, which the getters cannot distinguish from a real value of
             * zero; the same holds for confirm_time and auto_close_time.
             */
            private long upload_time;
            private long confirm_time;
            private long auto_close_time;

            public long getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(long upload_time) {
                this.upload_time = upload_time;
            }

            public long getConfirm_time() {
                return confirm_time;
            }

            public void setConfirm_time(long confirm_time) {
                this.confirm_time = confirm_time;
            }

            public java.util.Map<String, ManageBean> getMatch_result() {
                return match_result;
            }

            public void setMatch_result(java.util.Map<String, ManageBean> match_result) {
                this.match_result = match_result;
            }

            public long getAuto_close_time() {
                return auto_close_time;
            }

            public void setAuto_close_time(long auto_close_time) {
                this.auto_close_time = auto_close_time;
            }

            public java.util.List<String> getTag_list() {
                return tag_list;
            }

            public void setTag_list(java.util.List<String> tag_list) {
                this.tag_list = tag_list;
            }

            /**
             * Declares no fields and is not the value type of match_result, which holds ManageBean
             * entries instead; serializing one writes only its class.
             */
            public static class MatchResultBean implements Serializable {

            }

            /**
             * One result entry: the two scores, the winner's name and id, the submitter, a commit
             * time kept as a String and the vs_img string. Scores are plain ints with no check on
             * their range or that the named winner matches the higher score.
             */
            public static class ManageBean implements Serializable {
                private String vs_img;
                private int right_score;
                private String winner_name;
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
                 * Builds a single-line summary of the entry; vs_img is left out of the output, so
                 * two entries differing only in that field print the same.
                 */
                @Override
                public String toString() {
                    // String fields print inside single quotes while int fields print bare, so
                    // right_score 3, winner_name "A" and left_score 1 give right_score=3,
                    // winner_name='A', ..., left_score=1; a null name prints as 'null' in quotes,
                    // which looks the same as the text null.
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
    }

    /**
     * One player on one side of the room, with its own flags and score change. Which list it sits
     * in is decided by whoever fills left_member or right_member; left_flag is a separate field
     * and nothing here keeps it in line with the list holding the member.
     */
    public static class MemberBean implements Serializable {
        private String properties;
        private MapBeanX map;
        private int id;
        private int state;
        private int role;
        private String avatar;
        private int combat_id;
        private int uid;
        /**
         * team_id, team_name and team_logo are Object-typed, so the stored value can be of any
         * type; readers must check with instanceof before casting, and serialization requires each
         * to be serializable or null.
         */
        private Object team_id;
        private boolean left_flag;
        private String create_time;
        /**
         * Unlike create_time, which is a String, this is Object, so code handling both times
         * cannot treat them the same way without checking the runtime type.
         */
        private Object update_time;
        private boolean delete_flag;
        private boolean end_flag;
        private boolean win_flag;
        /**
         * Stored exactly as set, negative values included; nothing here adds it into any total or
         * checks it against win_flag.
         */
        private int change_score;
        private String nick_name;
        private Object team_name;
        private Object team_logo;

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

        public int getCombat_id() {
            return combat_id;
        }

        public void setCombat_id(int combat_id) {
            this.combat_id = combat_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public Object getTeam_id() {
            return team_id;
        }

        public void setTeam_id(Object team_id) {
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

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public boolean isDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(boolean delete_flag) {
            this.delete_flag = delete_flag;
        }

        public boolean isEnd_flag() {
            return end_flag;
        }

        public void setEnd_flag(boolean end_flag) {
            this.end_flag = end_flag;
        }

        public boolean isWin_flag() {
            return win_flag;
        }

        public void setWin_flag(boolean win_flag) {
            this.win_flag = win_flag;
        }

        public int getChange_score() {
            return change_score;
        }

        public void setChange_score(int change_score) {
            this.change_score = change_score;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public Object getTeam_name() {
            return team_name;
        }

        public void setTeam_name(Object team_name) {
            this.team_name = team_name;
        }

        public Object getTeam_logo() {
            return team_logo;
        }

        public void setTeam_logo(Object team_logo) {
            this.team_logo = team_logo;
        }

        /**
         * Declares no fields, so a member's map carries no data through these beans, and
         * serializing it writes only its class.
         */
        public static class MapBeanX implements Serializable {
        }
    }


}
