/*
 * Holds a challenge listing as plain mutable objects: one per-user summary (CombatResult), one
 * page of room rows (RoomListBean with its ListBean entries) and a list of ProcessBean entries.
 * Every type is a static nested class with private fields and public getter/setter pairs and no
 * other logic, so nothing is validated, derived or copied, and each value is exactly what was last
 * set. A room row's MapBean maps string keys to ManageBean score records, while a ProcessBean's
 * MapBean holds a single MatchResultBean instead. Three separate classes share the simple name
 * MapBean, and each field typed MapBean resolves to the one nested in its own enclosing class.
 */
package com.lx.competition.entity.challenge;

import java.util.List;
import java.util.Map;

/**
 * Top-level container whose three fields all start null, so reading a part that was never set
 * gives null rather than an empty object or an empty list.
 */
public class ChallengeListEntity {

    /**
     * A single summary object for one user, holding counters and scores, rather than a list.
     */
    private CombatResult combat_result;
    /**
     * Paging wrapper only; the room rows themselves sit in its list field.
     */
    private RoomListBean room_list;
    /**
     * Entries whose field set nearly matches the room rows but with different types for combat_no,
     * team_id and map, so the two kinds cannot be passed for one another.
     */
    private List<ProcessBean> processing;

    /**
     * Returns the held reference as is, so changes made through the returned object are seen by
     * every other holder of this entity.
     */
    public CombatResult getCombat_result() {
        return combat_result;
    }

    public void setCombat_result(CombatResult combat_result) {
        this.combat_result = combat_result;
    }

    public RoomListBean getRoom_list() {
        return room_list;
    }

    public void setRoom_list(RoomListBean room_list) {
        this.room_list = room_list;
    }

    /**
     * Hands back the stored list itself, so adding or removing through the result changes this
     * entity's state too.
     */
    public List<ProcessBean> getProcessing() {
        return processing;
    }

    /**
     * Keeps the caller's list instance rather than a copy; later changes the caller makes to that
     * list show through getProcessing.
     */
    public void setProcessing(List<ProcessBean> processing) {
        this.processing = processing;
    }

    /**
     * Per-user record joining identity (uid, nick_name, avatar), lifetime counters, score totals
     * and the enabled, version and timestamp fields.
     */
    public static class CombatResult {

        /**
         * Kept as a raw String that this class never parses; the structured map field beside it is
         * set independently.
         */
        private String properties;
        /**
         * Typed as CombatResult.MapBean, the class nested at the end of CombatResult, not the
         * MapBean of room rows or ProcessBean, because Java resolves a simple type name to the
         * member class of the nearest enclosing class.
         */
        private MapBean map;
        /**
         * Primitive boolean, so a value that was never set reads false and cannot be told from an
         * explicit false.
         */
        private boolean enabled;
        /**
         * Primitive int that reads 0 when never set, so 0 cannot be told from an unset uid.
         */
        private int uid;
        /**
         * Plain int with no increment logic; setVersion overwrites it with whatever it is given.
         */
        private int version;
        private String avatar;
        /**
         * The three counters are independent ints; nothing ties total_join to total_win plus
         * total_lose, so 5 joins with 3 wins and 1 loss is accepted unchanged.
         */
        private int total_join;
        private int total_win;
        private int total_lose;
        /**
         * Stored, not computed: raising total_win from 3 to 4 with total_join at 4 leaves
         * win_ratio at its last set value, so code that updates the counters has to set the ratio
         * itself for the two to agree.
         */
        private double win_ratio;
        /**
         * Doubles keep fractional scores and default to 0.0; no arithmetic here links win_scores,
         * lost_scores and user_scores.
         */
        private double win_scores;
        private double lost_scores;
        /**
         * Timestamps are Strings with no parsing or format check, so ordering or comparing them
         * depends on the caller knowing their format.
         */
        private String create_time;
        private String update_time;
        private String nick_name;
        /**
         * Set on its own; it is not recomputed from win_scores or lost_scores when those change.
         */
        private double user_scores;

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

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getTotal_join() {
            return total_join;
        }

        public void setTotal_join(int total_join) {
            this.total_join = total_join;
        }

        public int getTotal_win() {
            return total_win;
        }

        public void setTotal_win(int total_win) {
            this.total_win = total_win;
        }

        public int getTotal_lose() {
            return total_lose;
        }

        public void setTotal_lose(int total_lose) {
            this.total_lose = total_lose;
        }

        public double getWin_ratio() {
            return win_ratio;
        }

        public void setWin_ratio(double win_ratio) {
            this.win_ratio = win_ratio;
        }

        public double getWin_scores() {
            return win_scores;
        }

        public void setWin_scores(double win_scores) {
            this.win_scores = win_scores;
        }

        public double getLost_scores() {
            return lost_scores;
        }

        public void setLost_scores(double lost_scores) {
            this.lost_scores = lost_scores;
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

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public double getUser_scores() {
            return user_scores;
        }

        public void setUser_scores(double user_scores) {
            this.user_scores = user_scores;
        }

        /**
         * Declares no fields or accessors, so an instance of it holds no data.
         */
        public static class MapBean {
        }
    }

    /**
     * One page of room rows plus paging counters; the four ints are stored independently of each
     * other and of the length of list.
     */
    public static class RoomListBean {

        /**
         * No base for page numbering is fixed by this class; the field holds whatever setPage
         * stored.
         */
        private int page;
        private int size;
        /**
         * total and totalPages are not derived: with total 25 and size 10 a ceiling division gives
         * 3, yet totalPages holds only what setTotalPages stored.
         */
        private int total;
        private int totalPages;
        /**
         * Null until set, and it may hold a different number of rows than size, since nothing
         * checks it against the paging counters.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the stored list reference, so sorting or filtering it in place alters this page
         * object.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One room row: ids for game, region and map alongside their display names, the two sides
         * (left/right id, name, logo and win flag), timestamps, and the is_ and my_ fields.
         */
        public static class ListBean {

            private String properties;
            /**
             * Resolves to ListBean.MapBean, declared at the end of this class, which carries
             * tag_list, three long time values and the keyed match_result map.
             */
            private MapBean map;
            private int uid;
            private String token;
            /**
             * Declared Object, unlike ProcessBean's String combat_no, so whatever value type was
             * stored comes back unconverted and callers must check its type before casting.
             */
            private Object combat_no;
            private int game_id;
            private int region_id;
            private int map_id;
            /**
             * Also Object and therefore nullable, while ProcessBean stores team_id as a primitive
             * int that reads 0 when absent.
             */
            private Object team_id;
            private int need_score;
            private int player_type;
            private String room_name;
            private String start_time;
            private String end_time;
            /**
             * delete_flag, left_win and right_win are separate primitive booleans; both win flags
             * false or both true are representable and nothing here forbids either.
             */
            private boolean delete_flag;
            private boolean left_win;
            private boolean right_win;

            /**
             * Side ids are Strings, while uid, my_uid and my_team_id are ints, so comparing a side
             * id with a numeric id needs a conversion by the caller.
             */
            private String left_id;
            private String right_id;
            private String left_name;
            private String left_logo;
            private String right_name;
            private String right_logo;
            /**
             * id and state are ints defaulting to 0; this class attaches no meaning to particular
             * state values.
             */
            private int id;
            private int state;
            private String create_time;
            private String update_time;
            private String chat_room_id;
            private String map_name;
            private String region_name;
            private String game_name;
            /**
             * The getter is named isIs_left, so under JavaBeans naming the property is is_left,
             * matching the field; is_join and is_manager follow the same pattern.
             */
            private boolean is_left;
            private boolean is_join;
            private boolean is_manager;
            /**
             * Stored as given; it is not checked against any count of members held elsewhere in
             * the row.
             */
            private int team_size;
            private int my_team_id;
            private int my_uid;

            /**
             * Accessors below do not follow field order; each pair is tied to its field only by
             * name.
             */
            public String getChat_room_id() {
                return chat_room_id;
            }

            public void setChat_room_id(String chat_room_id) {
                this.chat_room_id = chat_room_id;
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

            public boolean isDelete_flag() {
                return delete_flag;
            }

            public void setDelete_flag(boolean delete_flag) {
                this.delete_flag = delete_flag;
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
             * Reads the is_left field; the doubled prefix comes from the field name starting with
             * is_.
             */
            public boolean isIs_left() {
                return is_left;
            }

            public void setIs_left(boolean is_left) {
                this.is_left = is_left;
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
             * Extra per-room data: three long time values, a list of tags and per-key match
             * results.
             */
            public static class MapBean {

                /**
                 * Longs defaulting to 0; this class applies no unit conversion and does not
                 * compare them with the String start_time or end_time of the row.
                 */
                private long upload_time;
                private long auto_close_time;
                private long auto_error_time;

                /**
                 * List<String> here, whereas ProcessBean keeps a top-level tag_list as one String;
                 * the two shapes are never converted into each other.
                 */
                private List<String> tag_list;

                /**
                 * Keyed by String with one ManageBean per key; null until set, so callers must
                 * check for null before looking up a key.
                 */
                private Map<String, ManageBean> match_result;

                public List<String> getTag_list() {
                    return tag_list;
                }

                public void setTag_list(List<String> tag_list) {
                    this.tag_list = tag_list;
                }

                public long getUpload_time() {
                    return upload_time;
                }

                public void setUpload_time(long upload_time) {
                    this.upload_time = upload_time;
                }

                /**
                 * Returns the stored map itself, so putting or removing entries through it changes
                 * this object.
                 */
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

                public long getAuto_error_time() {
                    return auto_error_time;
                }

                public void setAuto_error_time(long auto_error_time) {
                    this.auto_error_time = auto_error_time;
                }

                /**
                 * One match outcome: two int scores, commit_time and submit_people, an image
                 * string, player_type, and the winner's name and id.
                 */
                public static class ManageBean {
                    /**
                     * Explicit public no-arg constructor equal to the one Java would supply; it
                     * sets nothing, so every field starts at its default value.
                     */
                    public ManageBean() {
                    }
                    /**
                     * Scores and the winner fields are stored separately, so nothing checks that
                     * the winner has the higher score; left_score 2 and right_score 1 alongside
                     * the right side's id as winner_id is accepted.
                     */
                    private int left_score;
                    private int right_score;
                    /**
                     * Kept as a String with no parsing, in the same unparsed form as the row
                     * timestamps.
                     */
                    private String commit_time;
                    private String submit_people;
                    private String vs_img;
                    /**
                     * Repeats a field of the same name on ListBean and ProcessBean; each copy is
                     * set independently and never synchronised.
                     */
                    private int player_type;

                    private String winner_name;
                    /**
                     * A String, matching the String left_id and right_id of the row, so a winner
                     * check compares strings rather than ints.
                     */
                    private String winner_id;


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

                    public String getVs_img() {
                        return vs_img;
                    }

                    public void setVs_img(String vs_img) {
                        this.vs_img = vs_img;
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
                }
            }
        }
    }

    /**
     * Same fields as ListBean plus a top-level tag_list, but combat_no is String, team_id is int,
     * and map is ProcessBean.MapBean, whose match_result is a single object rather than a keyed
     * map.
     */
    public static class ProcessBean {

        private String properties;
        private MapBean map;
        private int uid;
        private String token;
        private int state;
        private int id;
        /**
         * A String here; copying a value from a ListBean means converting its Object combat_no
         * first.
         */
        private String combat_no;
        private int game_id;
        private int region_id;
        private int map_id;
        /**
         * Primitive int, so an absent team reads 0, unlike ListBean where team_id can be null.
         */
        private int team_id;
        private int need_score;
        private int player_type;
        private String room_name;
        private String create_time;
        private String update_time;
        private String start_time;
        private String end_time;
        /**
         * A single String, while MapBean.tag_list below is a List<String>; the two are set
         * independently and not kept in sync.
         */
        private String tag_list;
        private boolean delete_flag;
        private boolean left_win;
        private boolean right_win;
        private String left_id;
        private String right_id;
        private String map_name;
        private String region_name;
        private String game_name;
        private String left_name;
        private String left_logo;
        private String right_name;
        private String right_logo;
        /**
         * Primitive flags that read false when unset, exposed through isIs_left, isIs_join and
         * isIs_manager as on ListBean.
         */
        private boolean is_left;
        private boolean is_join;
        private boolean is_manager;
        private int team_size;
        private int my_team_id;
        private int my_uid;
        private String chat_room_id;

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

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public int getNeed_score() {
            return need_score;
        }

        public void setNeed_score(int need_score) {
            this.need_score = need_score;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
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

        /**
         * Returns the raw String; splitting it into tags is left to the caller.
         */
        public String getTag_list() {
            return tag_list;
        }

        public void setTag_list(String tag_list) {
            this.tag_list = tag_list;
        }

        public boolean isDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(boolean delete_flag) {
            this.delete_flag = delete_flag;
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

        public boolean isIs_left() {
            return is_left;
        }

        public void setIs_left(boolean is_left) {
            this.is_left = is_left;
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

        public String getCombat_no() {
            return combat_no;
        }

        public void setCombat_no(String combat_no) {
            this.combat_no = combat_no;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        /**
         * Returns a ProcessBean.MapBean, which is not assignable to or from ListBean.MapBean
         * despite the shared simple name.
         */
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

        /**
         * Narrower than the room row's MapBean: it holds auto_close_time, tag_list and one
         * MatchResultBean, with no upload_time or auto_error_time.
         */
        public static class MapBean {
            /**
             * Explicit public no-arg constructor that sets nothing, leaving auto_close_time at 0
             * and both references null.
             */
            public MapBean() {
            }

            private long auto_close_time;
            private List<String> tag_list;

            /**
             * A single MatchResultBean instead of the Map<String, ManageBean> used by room rows,
             * so per-key scores cannot be held here.
             */
            private MatchResultBean match_result;

            public MatchResultBean getMatch_result() {
                return match_result;
            }

            public void setMatch_result(MatchResultBean match_result) {
                this.match_result = match_result;
            }

            public long getAuto_close_time() {
                return auto_close_time;
            }

            public void setAuto_close_time(long auto_close_time) {
                this.auto_close_time = auto_close_time;
            }

            /**
             * Returns the stored list reference, separate from the String tag_list on the
             * enclosing ProcessBean.
             */
            public List<String> getTag_list() {
                return tag_list;
            }

            public void setTag_list(List<String> tag_list) {
                this.tag_list = tag_list;
            }

            /**
             * Declares only an empty constructor and no fields, so an instance holds no values.
             */
            public static class MatchResultBean {
                public MatchResultBean() {
                }
            }
        }
    }
}
