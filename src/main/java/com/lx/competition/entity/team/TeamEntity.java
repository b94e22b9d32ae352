/*
 * Holds a paged team-list result as plain mutable beans. TeamEntity has no data of its own and
 * only scopes DataBean, which carries page, size, total, totalPages and a list of ListBean rows.
 * Each row holds team, game, captain, status and flag fields plus an empty MapBean. Values move in
 * and out only through the setters and getters, which store and return references as given with no
 * checks or conversions. Every constructor and accessor first calls its class's $jacocoInit to get
 * a shared boolean probe array from JaCoCo's offline runtime, then sets its own index to true, so
 * running any of them records coverage as a side effect.
 */
package com.lx.competition.entity.team;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeamEntity implements Serializable {
    /**
     * Per-class cache of the coverage probe array. It starts null, is filled on the first
     * $jacocoInit call, and is then shared by all TeamEntity instances. Being static, it is never
     * part of the serialized form, whatever the transient marker.
     */
    private static transient boolean[] $jacocoData;


    /**
     * There are no fields to set; the only work is marking probe 0, the single slot this class
     * asks for.
     */
    public TeamEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns the cached probe array if present, otherwise fetches it from Offline.getProbes and
     * caches it, so later calls skip the runtime lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TeamEntity.$jacocoData;
        // A non-null cache means an earlier call already fetched the array, so it is reused and
        // probe writes from every instance land in one array per class.
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The last argument is the array length: 1 here, enough for index 0 only. A new probed
        // member would need this count raised, or writing index 1 throws
        // ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(2004711679306532700L, "com/lx/competition/entity/team/TeamEntity", 1);
        TeamEntity.$jacocoData = probes;
        return probes;
    }

    /**
     * Paging wrapper: the four int counters describe the page and the list holds its rows. None of
     * the counters is computed from another or from the list size.
     */
    public static class DataBean {
        private static transient boolean[] $jacocoData;

        /**
         * All four counters default to 0 until set. For example, total 45 with size 10 does not
         * make totalPages 5 unless a caller sets it, since nothing here derives it.
         */
        private int page;
        private int size;
        private int total;
        private int totalPages;
        /**
         * Stays null until setList is called, so getList can return null on a fresh DataBean.
         */
        private List<ListBean> list;


        /**
         * Marks probe 0; DataBean's accessors use indices 1 to 10 in the order they are declared.
         */
        public DataBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * The field is copied into a local before the probe is set, so the probe flag is written
         * only after the read, and the local is what is returned.
         */
        public int getPage() {
            boolean[] $jacocoInit = $jacocoInit();
            int page = this.page;
            $jacocoInit[1] = true;
            return page;
        }

        /**
         * Stores the value unchecked, so zero or negative page numbers are kept as given; the
         * probe is set after the assignment.
         */
        public void setPage(int page) {
            boolean[] $jacocoInit = $jacocoInit();
            this.page = page;
            $jacocoInit[2] = true;
        }

        public int getSize() {
            boolean[] $jacocoInit = $jacocoInit();
            int size = this.size;
            $jacocoInit[3] = true;
            return size;
        }

        public void setSize(int size) {
            boolean[] $jacocoInit = $jacocoInit();
            this.size = size;
            $jacocoInit[4] = true;
        }

        public int getTotal() {
            boolean[] $jacocoInit = $jacocoInit();
            int total = this.total;
            $jacocoInit[5] = true;
            return total;
        }

        public void setTotal(int total) {
            boolean[] $jacocoInit = $jacocoInit();
            this.total = total;
            $jacocoInit[6] = true;
        }

        /**
         * Returns whatever setTotalPages last stored, or 0 if it was never set; it is not
         * recomputed from total and size.
         */
        public int getTotalPages() {
            boolean[] $jacocoInit = $jacocoInit();
            int totalPages = this.totalPages;
            $jacocoInit[7] = true;
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            boolean[] $jacocoInit = $jacocoInit();
            this.totalPages = totalPages;
            $jacocoInit[8] = true;
        }

        /**
         * Returns the same list reference that was set, so adding or removing rows through it
         * changes this bean's contents.
         */
        public List<ListBean> getList() {
            boolean[] $jacocoInit = $jacocoInit();
            List<ListBean> list = this.list;
            $jacocoInit[9] = true;
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy; passing null clears it.
         */
        public void setList(List<ListBean> list) {
            boolean[] $jacocoInit = $jacocoInit();
            this.list = list;
            $jacocoInit[10] = true;
        }

        /**
         * Same lazy cache lookup as the outer class, but using DataBean's own static array, so the
         * probe indices of the two classes never collide.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = DataBean.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // Count 11 covers the constructor at index 0 plus ten accessors at 1 to 10.
            boolean[] probes = Offline.getProbes(1519203031702969890L, "com/lx/competition/entity/team/TeamEntity$DataBean", 11);
            DataBean.$jacocoData = probes;
            return probes;
        }

        /**
         * One row of the list. Its fields mix ints, Strings and untyped Object values. Accessors
         * are declared in a different order from the fields, so probe indices follow the accessor
         * order, not the field order.
         */
        public static class ListBean {
            private static transient boolean[] $jacocoData;

            /**
             * Typed as Object, so any value, including null, can be stored; callers must check the
             * runtime type before using it as a number or string.
             */
            private Object id;
            private int uid;
            private int game_id;
            private String game_name;
            private String name;
            private int players;
            private String captain;
            private String captain_contact;
            private int country_id;
            private String country_name;
            /**
             * state, examine_flag, status and the other int fields default to 0, so an unset value
             * cannot be told apart from an explicit 0.
             */
            private int state;
            private int examine_flag;
            /**
             * examine_desc, show_flag and status_desc are Object-typed like id and carry no type
             * checks.
             */
            private Object examine_desc;
            private Object show_flag;
            private String create_date;
            private String game_properties;
            private String team_properties;
            private int player_id;
            private int status;
            private Object status_desc;
            /**
             * Holds a MapBean, which has no fields; it stays null until setMap is called.
             */
            private MapBean map;
            private String properties;
            private int role_id;
            private int join_flag;
            private String team_name;
            private int group_id;


            /**
             * Marks probe 0 of ListBean's 53-entry array.
             */
            public ListBean() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public String getProperties() {
                boolean[] $jacocoInit = $jacocoInit();
                String properties = this.properties;
                $jacocoInit[1] = true;
                return properties;
            }

            public void setProperties(String properties) {
                boolean[] $jacocoInit = $jacocoInit();
                this.properties = properties;
                $jacocoInit[2] = true;
            }

            /**
             * Returns the stored MapBean reference itself, or null if none was set.
             */
            public MapBean getMap() {
                boolean[] $jacocoInit = $jacocoInit();
                MapBean mapBean = this.map;
                $jacocoInit[3] = true;
                return mapBean;
            }

            public void setMap(MapBean map) {
                boolean[] $jacocoInit = $jacocoInit();
                this.map = map;
                $jacocoInit[4] = true;
            }

            /**
             * Returns the Object as stored; a caller expecting a number must cast or convert it
             * and handle null.
             */
            public Object getId() {
                boolean[] $jacocoInit = $jacocoInit();
                Object id = this.id;
                $jacocoInit[5] = true;
                return id;
            }

            public void setId(Object id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.id = id;
                $jacocoInit[6] = true;
            }

            public int getUid() {
                boolean[] $jacocoInit = $jacocoInit();
                int uid = this.uid;
                $jacocoInit[7] = true;
                return uid;
            }

            public void setUid(int uid) {
                boolean[] $jacocoInit = $jacocoInit();
                this.uid = uid;
                $jacocoInit[8] = true;
            }

            public int getPlayers() {
                boolean[] $jacocoInit = $jacocoInit();
                int players = this.players;
                $jacocoInit[9] = true;
                return players;
            }

            public void setPlayers(int players) {
                boolean[] $jacocoInit = $jacocoInit();
                this.players = players;
                $jacocoInit[10] = true;
            }

            /**
             * Here status is an int, while status_desc beside it is an Object;
             * TeamListEntity.ListBean types status as a String instead.
             */
            public int getStatus() {
                boolean[] $jacocoInit = $jacocoInit();
                int status = this.status;
                $jacocoInit[11] = true;
                return status;
            }

            public void setStatus(int status) {
                boolean[] $jacocoInit = $jacocoInit();
                this.status = status;
                $jacocoInit[12] = true;
            }

            public String getCaptain() {
                boolean[] $jacocoInit = $jacocoInit();
                String captain = this.captain;
                $jacocoInit[13] = true;
                return captain;
            }

            public void setCaptain(String captain) {
                boolean[] $jacocoInit = $jacocoInit();
                this.captain = captain;
                $jacocoInit[14] = true;
            }

            public int getState() {
                boolean[] $jacocoInit = $jacocoInit();
                int state = this.state;
                $jacocoInit[15] = true;
                return state;
            }

            public void setState(int state) {
                boolean[] $jacocoInit = $jacocoInit();
                this.state = state;
                $jacocoInit[16] = true;
            }

            public int getPlayer_id() {
                boolean[] $jacocoInit = $jacocoInit();
                int player_id = this.player_id;
                $jacocoInit[17] = true;
                return player_id;
            }

            public void setPlayer_id(int player_id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.player_id = player_id;
                $jacocoInit[18] = true;
            }

            public int getGame_id() {
                boolean[] $jacocoInit = $jacocoInit();
                int game_id = this.game_id;
                $jacocoInit[19] = true;
                return game_id;
            }

            public void setGame_id(int game_id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.game_id = game_id;
                $jacocoInit[20] = true;
            }

            public String getGame_name() {
                boolean[] $jacocoInit = $jacocoInit();
                String game_name = this.game_name;
                $jacocoInit[21] = true;
                return game_name;
            }

            public void setGame_name(String game_name) {
                boolean[] $jacocoInit = $jacocoInit();
                this.game_name = game_name;
                $jacocoInit[22] = true;
            }

            public String getName() {
                boolean[] $jacocoInit = $jacocoInit();
                String name = this.name;
                $jacocoInit[23] = true;
                return name;
            }

            public void setName(String name) {
                boolean[] $jacocoInit = $jacocoInit();
                this.name = name;
                $jacocoInit[24] = true;
            }

            /**
             * Returns the untyped description as stored, which may be null.
             */
            public Object getStatus_desc() {
                boolean[] $jacocoInit = $jacocoInit();
                Object status_desc = this.status_desc;
                $jacocoInit[25] = true;
                return status_desc;
            }

            public void setStatus_desc(Object status_desc) {
                boolean[] $jacocoInit = $jacocoInit();
                this.status_desc = status_desc;
                $jacocoInit[26] = true;
            }

            public int getCountry_id() {
                boolean[] $jacocoInit = $jacocoInit();
                int country_id = this.country_id;
                $jacocoInit[27] = true;
                return country_id;
            }

            public void setCountry_id(int country_id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.country_id = country_id;
                $jacocoInit[28] = true;
            }

            public String getCountry_name() {
                boolean[] $jacocoInit = $jacocoInit();
                String country_name = this.country_name;
                $jacocoInit[29] = true;
                return country_name;
            }

            public void setCountry_name(String country_name) {
                boolean[] $jacocoInit = $jacocoInit();
                this.country_name = country_name;
                $jacocoInit[30] = true;
            }

            public String getCaptain_contact() {
                boolean[] $jacocoInit = $jacocoInit();
                String captain_contact = this.captain_contact;
                $jacocoInit[31] = true;
                return captain_contact;
            }

            public void setCaptain_contact(String captain_contact) {
                boolean[] $jacocoInit = $jacocoInit();
                this.captain_contact = captain_contact;
                $jacocoInit[32] = true;
            }

            public String getCreate_date() {
                boolean[] $jacocoInit = $jacocoInit();
                String create_date = this.create_date;
                $jacocoInit[33] = true;
                return create_date;
            }

            public void setCreate_date(String create_date) {
                boolean[] $jacocoInit = $jacocoInit();
                this.create_date = create_date;
                $jacocoInit[34] = true;
            }

            public int getJoin_flag() {
                boolean[] $jacocoInit = $jacocoInit();
                int join_flag = this.join_flag;
                $jacocoInit[35] = true;
                return join_flag;
            }

            public void setJoin_flag(int join_flag) {
                boolean[] $jacocoInit = $jacocoInit();
                this.join_flag = join_flag;
                $jacocoInit[36] = true;
            }

            /**
             * show_flag is an Object here, unlike the int examine_flag and join_flag, so a flag
             * value may arrive boxed or as any other type.
             */
            public Object getShow_flag() {
                boolean[] $jacocoInit = $jacocoInit();
                Object show_flag = this.show_flag;
                $jacocoInit[37] = true;
                return show_flag;
            }

            public void setShow_flag(Object show_flag) {
                boolean[] $jacocoInit = $jacocoInit();
                this.show_flag = show_flag;
                $jacocoInit[38] = true;
            }

            public String getTeam_properties() {
                boolean[] $jacocoInit = $jacocoInit();
                String team_properties = this.team_properties;
                $jacocoInit[39] = true;
                return team_properties;
            }

            public void setTeam_properties(String team_properties) {
                boolean[] $jacocoInit = $jacocoInit();
                this.team_properties = team_properties;
                $jacocoInit[40] = true;
            }

            public String getGame_properties() {
                boolean[] $jacocoInit = $jacocoInit();
                String game_properties = this.game_properties;
                $jacocoInit[41] = true;
                return game_properties;
            }

            public void setGame_properties(String game_properties) {
                boolean[] $jacocoInit = $jacocoInit();
                this.game_properties = game_properties;
                $jacocoInit[42] = true;
            }

            public int getExamine_flag() {
                boolean[] $jacocoInit = $jacocoInit();
                int examine_flag = this.examine_flag;
                $jacocoInit[43] = true;
                return examine_flag;
            }

            public void setExamine_flag(int examine_flag) {
                boolean[] $jacocoInit = $jacocoInit();
                this.examine_flag = examine_flag;
                $jacocoInit[44] = true;
            }

            /**
             * Returns the stored Object without conversion, or null when unset.
             */
            public Object getExamine_desc() {
                boolean[] $jacocoInit = $jacocoInit();
                Object examine_desc = this.examine_desc;
                $jacocoInit[45] = true;
                return examine_desc;
            }

            public void setExamine_desc(Object examine_desc) {
                boolean[] $jacocoInit = $jacocoInit();
                this.examine_desc = examine_desc;
                $jacocoInit[46] = true;
            }

            public String getTeam_name() {
                boolean[] $jacocoInit = $jacocoInit();
                String team_name = this.team_name;
                $jacocoInit[47] = true;
                return team_name;
            }

            public void setTeam_name(String team_name) {
                boolean[] $jacocoInit = $jacocoInit();
                this.team_name = team_name;
                $jacocoInit[48] = true;
            }

            public int getGroup_id() {
                boolean[] $jacocoInit = $jacocoInit();
                int group_id = this.group_id;
                $jacocoInit[49] = true;
                return group_id;
            }

            public void setGroup_id(int group_id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.group_id = group_id;
                $jacocoInit[50] = true;
            }

            public int getRole_id() {
                boolean[] $jacocoInit = $jacocoInit();
                int role_id = this.role_id;
                $jacocoInit[51] = true;
                return role_id;
            }

            /**
             * Uses the last probe index, 52, which is why ListBean asks for 53 probes.
             */
            public void setRole_id(int role_id) {
                boolean[] $jacocoInit = $jacocoInit();
                this.role_id = role_id;
                $jacocoInit[52] = true;
            }

            /**
             * Lazy probe lookup for ListBean, cached in its own static field.
             */
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = ListBean.$jacocoData;
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                // 53 covers the constructor at 0 and the 26 getter/setter pairs at 1 to 52.
                boolean[] probes = Offline.getProbes(-8178222987781463258L, "com/lx/competition/entity/team/TeamEntity$DataBean$ListBean", 53);
                ListBean.$jacocoData = probes;
                return probes;
            }

            /**
             * Has no fields or accessors; creating an instance only marks that its constructor
             * ran.
             */
            public static class MapBean {
                private static transient boolean[] $jacocoData;


                public MapBean() {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                /**
                 * Same lazy lookup for MapBean, with a one-slot array since only the constructor
                 * writes to it.
                 */
                private static boolean[] $jacocoInit() {
                    boolean[] $jacocoData = MapBean.$jacocoData;
                    if ($jacocoData != null) {
                        return $jacocoData;
                    }
                    boolean[] probes = Offline.getProbes(-5806746793762278775L, "com/lx/competition/entity/team/TeamEntity$DataBean$ListBean$MapBean", 1);
                    MapBean.$jacocoData = probes;
                    return probes;
                }
            }
        }
    }
}
