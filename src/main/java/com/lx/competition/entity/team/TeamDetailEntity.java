/*
 * Mutable bean for a team's detail view: team identity, role, captain, member count and join flag,
 * plus a list of ListBean entries, one per match, each with vsName, vsLogo, match ids and start
 * and end times. Every class has a no-argument constructor and plain getters and setters, so it
 * can be filled field by field. Logo, description and notice appear both as top-level fields and
 * inside MapBean, and no method copies between them, so each copy has to be set on its own. Every
 * method and constructor marks a JaCoCo coverage probe, using a per-class array fetched lazily.
 */
package com.lx.competition.entity.team;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeamDetailEntity {

    /**
     * Jacoco运行时测试替身
     * * * * * * * * * * * * * * * * *
     **/
    private transient static boolean[] $jacocoData;

    /**
     * Kept as a raw string; nothing in this class parses it or fills map from it.
     */
    private String properties;
    /**
     * Holds its own logo, desc and notice, separate from the same-named fields of this class.
     */
    private MapBean map;
    /**
     * 战队唯一id
     */
    private int groupId;
    /**
     * 战队名称
     */
    private String teamName;
    /**
     * 战队logo
     */
    private String logo;
    private String nickName;
    /**
     * 战队描述
     */
    private String desc;
    /**
     * 战队通告
     */
    private String notice;
    /**
     * 权限id
     */
    private int roleId;
    /**
     * 权限名
     */
    private String roleName;
    /**
     * 队长名称
     */
    private String captain;
    /**
     * 队伍人数
     */
    private int memberNum;
    /**
     * 是否有申请权限
     */
    private int joinFlag;
    /**
     * setList stores the caller's list itself and getList hands back that same list, so changes
     * made through either side show up in this entity; null is kept as is.
     */
    private List<ListBean> list;

    /**
     * Only marks probe 0, so int fields such as groupId, memberNum and joinFlag start at 0 and all
     * reference fields at null until their setters run.
     */
    public TeamDetailEntity() {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
    }

    public String getProperties() {
        $jacocoInit()[1] = true;
        return properties;
    }

    public void setProperties(String properties) {
        $jacocoInit()[2] = true;
        this.properties = properties;
    }

    /**
     * Reads the field into a local before marking probe 3; the returned value is the same as
     * returning the field directly.
     */
    public MapBean getMap() {
        boolean[] arrayOfBoolean = $jacocoInit();
        MapBean mapBean = map;
        arrayOfBoolean[3] = true;
        return mapBean;
    }

    public void setMap(MapBean map) {
        $jacocoInit()[4] = true;
        this.map = map;
    }

    public int getGroupId() {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Returns the value unchanged, which is 0 if setGroupId was never called.
        int groupId = this.groupId;
        arrayOfBoolean[5] = true;
        return groupId;
    }

    public void setGroupId(int groupId) {
        $jacocoInit()[6] = true;
        this.groupId = groupId;
    }

    public String getTeamName() {
        $jacocoInit()[7] = true;
        return teamName;
    }

    public void setTeamName(String teamName) {
        $jacocoInit()[8] = true;
        this.teamName = teamName;
    }

    public String getLogo() {
        $jacocoInit()[9] = true;
        return logo;
    }

    public void setLogo(String logo) {
        $jacocoInit()[10] = true;
        this.logo = logo;
    }

    public String getNickName() {
        $jacocoInit()[11] = true;
        return nickName;
    }

    public void setNickName(String nickName) {
        $jacocoInit()[12] = true;
        this.nickName = nickName;
    }

    public String getDesc() {
        $jacocoInit()[13] = true;
        return desc;
    }

    public void setDesc(String desc) {
        $jacocoInit()[14] = true;
        this.desc = desc;
    }

    public String getNotice() {
        $jacocoInit()[15] = true;
        return notice;
    }

    public void setNotice(String notice) {
        $jacocoInit()[16] = true;
        this.notice = notice;
    }

    public int getRoleId() {
        $jacocoInit()[17] = true;
        return roleId;
    }

    public void setRoleId(int roleId) {
        $jacocoInit()[18] = true;
        this.roleId = roleId;
    }

    public String getRoleName() {
        $jacocoInit()[19] = true;
        return roleName;
    }

    public void setRoleName(String roleName) {
        $jacocoInit()[20] = true;
        this.roleName = roleName;
    }

    public String getCaptain() {
        $jacocoInit()[21] = true;
        return captain;
    }

    public void setCaptain(String captain) {
        $jacocoInit()[22] = true;
        this.captain = captain;
    }

    public int getMemberNum() {
        $jacocoInit()[23] = true;
        return memberNum;
    }

    /**
     * Stored as given; nothing checks that it matches the size of list or is non-negative.
     */
    public void setMemberNum(int memberNum) {
        $jacocoInit()[24] = true;
        this.memberNum = memberNum;
    }

    public int getJoinFlag() {
        $jacocoInit()[25] = true;
        return joinFlag;
    }

    /**
     * Takes any int; no range or meaning is checked here.
     */
    public void setJoinFlag(int joinFlag) {
        $jacocoInit()[26] = true;
        this.joinFlag = joinFlag;
    }

    public List<ListBean> getList() {
        boolean[] arrayOfBoolean = $jacocoInit();
        List<ListBean> list = this.list;
        arrayOfBoolean[27] = true;
        return list;
    }

    public void setList(List<ListBean> list) {
        $jacocoInit()[28] = true;
        this.list = list;
    }

    /**
     * Fetches 29 slots once: slot 0 is the constructor and slots 1 to 28 go to getter and setter
     * pairs in field order, so getProperties marks 1, setProperties 2, setJoinFlag 26, getList 27
     * and setList 28.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-1757054102794870605L, "com/lx/competition/entity/team/TeamDetailEntity", 29);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }

    /**
     * The same logo, desc and notice trio as the outer class, wrapped in its own object with its
     * own probe array.
     */
    public static class MapBean {

        /**
         * Jacoco运行时测试替身
         * * * * * * * * * * * * * * * * *
         **/
        private transient static boolean[] $jacocoData;

        private String logo;
        private String desc;
        private String notice;

        public MapBean() {
            boolean[] arrayOfBoolean = $jacocoInit();
            arrayOfBoolean[0] = true;
        }

        public String getLogo() {
            $jacocoInit()[1] = true;
            return logo;
        }

        public void setLogo(String logo) {
            $jacocoInit()[2] = true;
            this.logo = logo;
        }

        public String getDesc() {
            $jacocoInit()[3] = true;
            return desc;
        }

        public void setDesc(String desc) {
            $jacocoInit()[4] = true;
            this.desc = desc;
        }

        public String getNotice() {
            $jacocoInit()[5] = true;
            return notice;
        }

        public void setNotice(String notice) {
            $jacocoInit()[6] = true;
            this.notice = notice;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null) {
                // 7 slots: constructor at 0, then the getter and setter for logo, desc and notice
                // at 1 to 6.
                arrayOfBoolean = Offline.getProbes(7706540903066031502L, "com/lx/competition/entity/team/TeamDetailEntity$MapBean", 7);

                $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }
    }

    /**
     * One entry of the outer list, describing a single match; its properties string and map are
     * separate from the outer class's fields of the same names.
     */
    public static class ListBean {

        /**
         * Jacoco运行时测试替身
         * * * * * * * * * * * * * * * * *
         **/
        private transient static boolean[] $jacocoData;

        private String properties;
        private MapBeanX map;
        /**
         * vsLogo and vsName are plain strings with no link to map or properties.
         */
        private String vsLogo;
        private String vsName;
        /**
         * 对战比赛id
         */
        private int matchId;
        /**
         * 对战比赛名称
         */
        private String matchName;
        /**
         * projectId and playerId are plain ints defaulting to 0; nothing here checks them against
         * matchId.
         */
        private int projectId;
        private int playerId;
        /**
         * 开始时间
         */
        private String startTime;
        /**
         * 结束时间
         */
        private String endTime;

        /**
         * Leaves every field at its default, so the times stay null until setStartTime and
         * setEndTime run.
         */
        public ListBean() {
            boolean[] arrayOfBoolean = $jacocoInit();
            arrayOfBoolean[0] = true;
        }

        public String getProperties() {
            $jacocoInit()[1] = true;
            return properties;
        }

        public void setProperties(String properties) {
            $jacocoInit()[2] = true;
            this.properties = properties;
        }

        /**
         * Returns the nested MapBeanX as held, which is null if setMap was never called.
         */
        public MapBeanX getMap() {
            boolean[] arrayOfBoolean = $jacocoInit();
            MapBeanX mapBeanX = map;
            arrayOfBoolean[3] = true;
            return mapBeanX;
        }

        public void setMap(MapBeanX map) {
            $jacocoInit()[4] = true;
            this.map = map;
        }

        public String getVsLogo() {
            $jacocoInit()[5] = true;
            return vsLogo;
        }

        public void setVsLogo(String vsLogo) {
            $jacocoInit()[6] = true;
            this.vsLogo = vsLogo;
        }

        public String getVsName() {
            $jacocoInit()[7] = true;
            return vsName;
        }

        public void setVsName(String vsName) {
            $jacocoInit()[8] = true;
            this.vsName = vsName;
        }

        /**
         * matchId defaults to 0 when unset, so a 0 here cannot be told apart from a missing id.
         */
        public int getMatchId() {
            $jacocoInit()[9] = true;
            return matchId;
        }

        public void setMatchId(int matchId) {
            $jacocoInit()[10] = true;
            this.matchId = matchId;
        }

        public String getMatchName() {
            $jacocoInit()[11] = true;
            return matchName;
        }

        public void setMatchName(String matchName) {
            $jacocoInit()[12] = true;
            this.matchName = matchName;
        }

        public int getProjectId() {
            $jacocoInit()[13] = true;
            return projectId;
        }

        public void setProjectId(int projectId) {
            $jacocoInit()[14] = true;
            this.projectId = projectId;
        }

        public int getPlayerId() {
            $jacocoInit()[15] = true;
            return playerId;
        }

        public void setPlayerId(int playerId) {
            $jacocoInit()[16] = true;
            this.playerId = playerId;
        }

        public String getStartTime() {
            $jacocoInit()[17] = true;
            return startTime;
        }

        /**
         * Times are stored as the strings given; no parsing is done and nothing checks that
         * startTime comes before endTime.
         */
        public void setStartTime(String startTime) {
            $jacocoInit()[18] = true;
            this.startTime = startTime;
        }

        public String getEndTime() {
            $jacocoInit()[19] = true;
            return endTime;
        }

        public void setEndTime(String endTime) {
            $jacocoInit()[20] = true;
            this.endTime = endTime;
        }

        /**
         * 21 slots: 0 for the constructor, then 1 to 20 for getter and setter pairs in field
         * order, ending with setEndTime at 20.
         */
        private static boolean[] $jacocoInit() {
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null) {
                arrayOfBoolean = Offline
                        .getProbes(-3168535994926647290L, "com/lx/competition/entity/team/TeamDetailEntity$ListBean", 21);

                $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }

        /**
         * Has no instance fields or accessors, so an instance carries no data; only its
         * constructor marks a probe.
         */
        public static class MapBeanX {

            /**
             * Jacoco运行时测试替身
             * * * * * * * * * * * * * * * * *
             **/
            private transient static boolean[] $jacocoData;

            public MapBeanX() {
                boolean[] arrayOfBoolean = $jacocoInit();
                arrayOfBoolean[0] = true;
            }

            /**
             * Needs a single slot, for the constructor, and caches it in its own static field,
             * separate from the arrays of the enclosing classes.
             */
            private static boolean[] $jacocoInit() {
                boolean[] arrayOfBoolean = $jacocoData;
                if (arrayOfBoolean == null) {
                    arrayOfBoolean = Offline
                            .getProbes(-64991703578857321L, "com/lx/competition/entity/team/TeamDetailEntity$ListBean$MapBeanX",
                                    1);

                    $jacocoData = arrayOfBoolean;
                }
                return arrayOfBoolean;
            }
        }
    }
}
