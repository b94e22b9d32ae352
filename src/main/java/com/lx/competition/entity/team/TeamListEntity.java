/*
 * Holds one page of teams as mutable beans. TeamListEntity itself carries page, size, total,
 * totalPages and a list of ListBean rows, and each row holds team, game, captain, status and flag
 * fields plus an empty MapBean. Callers fill and read it only through setters and getters, which
 * keep values and references exactly as passed. All three classes implement Serializable. Every
 * constructor and accessor first calls its class's $jacocoInit to fetch a shared probe array from
 * JaCoCo's offline runtime, then sets its own index, so any use records coverage.
 */
package com.lx.competition.entity.team;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/*
获取战队列表
 */
public class TeamListEntity implements Serializable {

    /**
     * Per-class probe cache, null until the first $jacocoInit call. As a static field it is left
     * out of the serialized form, so deserialized instances use the same class-wide array.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Counters default to 0 and are stored independently: total 45 and size 10 leave totalPages at
     * 0 until a caller sets it to 5 or anything else.
     */
    private int page;
    private int size;
    private int total;
    private int totalPages;
    /**
     * Null on a new instance until setList runs. ListBean being Serializable lets the rows be
     * written when the list itself is serialized.
     */
    private List<ListBean> list;


    /**
     * Marks probe 0; the ten accessors below use indices 1 to 10.
     */
    public TeamListEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Copies the field to a local, sets the probe, then returns the local, so the probe is marked
     * only once the read is done.
     */
    public int getPage() {
        boolean[] $jacocoInit = $jacocoInit();
        int page = this.page;
        $jacocoInit[1] = true;
        return page;
    }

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
     * Hands back the stored reference, not a copy, so edits through it change this page.
     */
    public List<ListBean> getList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<ListBean> list = this.list;
        $jacocoInit[9] = true;
        return list;
    }

    /**
     * Stores the caller's list, or null, as is.
     */
    public void setList(List<ListBean> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        $jacocoInit[10] = true;
    }

    /**
     * Returns the cached array, or fetches and caches it on the first call; later calls reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TeamListEntity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Count 11 matches indices 0 to 10 used above. Adding a probed member without raising it
        // would make that member's write go out of bounds.
        boolean[] probes = Offline.getProbes(4365861231031529805L, "com/lx/competition/entity/team/TeamListEntity", 11);
        TeamListEntity.$jacocoData = probes;
        return probes;
    }

    /**
     * One team row. Unlike TeamEntity's row, its id and show_flag are ints and its status,
     * status_desc and examine_desc are Strings, so assigned values must match these types.
     */
    public static class ListBean implements Serializable {
        private static transient boolean[] $jacocoData;

        /**
         * Defaults to 0, so a row whose id was never set reads as 0.
         */
        private int id;
        private int uid;
        private int game_id;
        private String game_name;
        private String name;
        private int players;
        private String captain;
        private String captain_contact;
        private int country_id;
        private String country_name;
        private int state;
        private int examine_flag;
        private String examine_desc;
        private int show_flag;
        private String create_date;
        private String game_properties;
        private String team_properties;
        private int player_id;
        /**
         * A String here, so a numeric status code is kept as text; null when unset.
         */
        private String status;
        private String status_desc;
        /**
         * Holds a field-less MapBean; null until setMap is called.
         */
        private MapBean map;
        private String properties;
        private int role_id;
        private int join_flag;
        private String team_name;
        private int group_id;


        /**
         * Marks probe 0 of ListBean's 53 entries.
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
         * Returns the primitive id; unlike the Object id in TeamEntity, there is no null case.
         */
        public int getId() {
            boolean[] $jacocoInit = $jacocoInit();
            int id = this.id;
            $jacocoInit[5] = true;
            return id;
        }

        public void setId(int id) {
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
         * Returns the status text as stored, or null.
         */
        public String getStatus() {
            boolean[] $jacocoInit = $jacocoInit();
            String status = this.status;
            $jacocoInit[11] = true;
            return status;
        }

        /**
         * Accepts any string, including null or empty, without validation.
         */
        public void setStatus(String status) {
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

        public String getStatus_desc() {
            boolean[] $jacocoInit = $jacocoInit();
            String status_desc = this.status_desc;
            $jacocoInit[25] = true;
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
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
         * show_flag is an int here, defaulting to 0 when never set.
         */
        public int getShow_flag() {
            boolean[] $jacocoInit = $jacocoInit();
            int show_flag = this.show_flag;
            $jacocoInit[37] = true;
            return show_flag;
        }

        public void setShow_flag(int show_flag) {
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
         * Returns the examine_desc text as stored, or null when unset.
         */
        public String getExamine_desc() {
            boolean[] $jacocoInit = $jacocoInit();
            String examine_desc = this.examine_desc;
            $jacocoInit[45] = true;
            return examine_desc;
        }

        public void setExamine_desc(String examine_desc) {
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
         * Writes index 52, the highest probe index in this class.
         */
        public void setRole_id(int role_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.role_id = role_id;
            $jacocoInit[52] = true;
        }

        /**
         * Lazy lookup with ListBean's own static cache, separate from the outer class's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ListBean.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // 53 slots: the constructor at 0 and the 26 getter/setter pairs at 1 to 52.
            boolean[] probes = Offline.getProbes(7368144370070011009L, "com/lx/competition/entity/team/TeamListEntity$ListBean", 53);
            ListBean.$jacocoData = probes;
            return probes;
        }

        /**
         * Carries no data; its constructor only marks probe 0.
         */
        public static class MapBean implements Serializable {
            private static transient boolean[] $jacocoData;


            public MapBean() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * One-slot probe array, cached the same way as the other classes.
             */
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = MapBean.$jacocoData;
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                boolean[] probes = Offline.getProbes(3821522304095782361L, "com/lx/competition/entity/team/TeamListEntity$ListBean$MapBean", 1);
                MapBean.$jacocoData = probes;
                return probes;
            }
        }
    }
}
