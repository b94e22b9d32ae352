/*
 * Models one player record shaped for Gson, with identity, contact, card, country, role and review
 * fields plus a nested MapBean. MapBean holds campus data and a list of GameListBean game entries.
 * Field names serve as JSON keys, except in GameListBean, where @SerializedName binds differently
 * named keys. Accessors neither validate nor copy, so values, including null strings and lists,
 * pass through exactly as stored. Each of the three classes keeps its own lazily fetched JaCoCo
 * probe array, and every constructor and accessor marks a fixed index in it.
 */
package com.lx.competition.entity.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * This is a plain mutable bean. Every field starts at Java's default (0, false or null) and
 * changes only through its setter, so a key missing from the parsed JSON leaves that default in
 * place.
 */
public class TeammateEntity implements Serializable {

    private String openId;
    private String properties;
    /**
     * uid, groupId, playerId, countryId, cardType and examineFlag are int, so their JSON values
     * must be numeric. When a value is absent it reads back as 0, which cannot be told apart from
     * a real 0.
     */
    private int uid;
    private String examineDesc;
    private int examineFlag;
    private String avatar;
    private String cardNo;
    private int cardType;
    /**
     * completeFlag and v2completeFlag are independent booleans, and setting one never changes the
     * other.
     */
    private boolean completeFlag;
    private String countryCode;
    private int countryId;
    private String countryName;
    private boolean enrollFlag;
    private String gender;
    private int groupId;
    private String mobile;
    private String nickName;
    private String personalName;
    private int playerId;
    /**
     * roleId is a String, unlike the int ids above, so it keeps whatever text arrives.
     */
    private String roleId;
    private String roleName;
    /**
     * enabled is a String rather than a boolean, so it has a plain get-style getter and holds any
     * text, including null.
     */
    private String enabled;
    private boolean v2completeFlag;
    /**
     * map is null until it is set or parsed, so callers of getMap() must check for null before
     * reaching into it.
     */
    private MapBean map;

    /**
     * The no-argument constructor only marks probe 0 and leaves every field at its default.
     */
    public TeammateEntity() {
        $jacocoInit()[0] = true;
    }

    /**
     * The v2completeFlag accessors come first and use probes 1 and 2. Each later getter/setter
     * pair takes the next two indices in source order, ending with setRoleName at 48.
     */
    public boolean isV2completeFlag() {
        boolean[] probes = $jacocoInit();
        boolean v2completeFlag = this.v2completeFlag;
        probes[1] = true;
        return v2completeFlag;
    }

    public void setV2completeFlag(boolean v2completeFlag) {
        boolean[] probes = $jacocoInit();
        this.v2completeFlag = v2completeFlag;
        probes[2] = true;
    }

    public String getEnabled() {
        boolean[] probes = $jacocoInit();
        String enabled = this.enabled;
        probes[3] = true;
        return enabled;
    }

    public void setEnabled(String enabled) {
        boolean[] probes = $jacocoInit();
        this.enabled = enabled;
        probes[4] = true;
    }

    /**
     * Returns the stored MapBean instance itself, so changes made through it appear in this
     * entity.
     */
    public MapBean getMap() {
        boolean[] probes = $jacocoInit();
        MapBean map = this.map;
        probes[5] = true;
        return map;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setMap(MapBean map) {
        boolean[] probes = $jacocoInit();
        this.map = map;
        probes[6] = true;
    }

    public String getOpenId() {
        boolean[] probes = $jacocoInit();
        String openId = this.openId;
        probes[7] = true;
        return openId;
    }

    public void setOpenId(String openId) {
        boolean[] probes = $jacocoInit();
        this.openId = openId;
        probes[8] = true;
    }

    public String getProperties() {
        boolean[] probes = $jacocoInit();
        String properties = this.properties;
        probes[9] = true;
        return properties;
    }

    public void setProperties(String properties) {
        boolean[] probes = $jacocoInit();
        this.properties = properties;
        probes[10] = true;
    }

    public int getUid() {
        boolean[] probes = $jacocoInit();
        int uid = this.uid;
        probes[11] = true;
        return uid;
    }

    public void setUid(int uid) {
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[12] = true;
    }

    /**
     * examineDesc and examineFlag are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    public String getExamineDesc() {
        boolean[] probes = $jacocoInit();
        String examineDesc = this.examineDesc;
        probes[13] = true;
        return examineDesc;
    }

    public void setExamineDesc(String examineDesc) {
        boolean[] probes = $jacocoInit();
        this.examineDesc = examineDesc;
        probes[14] = true;
    }

    public int getExamineFlag() {
        boolean[] probes = $jacocoInit();
        int examineFlag = this.examineFlag;
        probes[15] = true;
        return examineFlag;
    }

    public void setExamineFlag(int examineFlag) {
        boolean[] probes = $jacocoInit();
        this.examineFlag = examineFlag;
        probes[16] = true;
    }

    public String getAvatar() {
        boolean[] probes = $jacocoInit();
        String avatar = this.avatar;
        probes[17] = true;
        return avatar;
    }

    public void setAvatar(String avatar) {
        boolean[] probes = $jacocoInit();
        this.avatar = avatar;
        probes[18] = true;
    }

    public String getCardNo() {
        boolean[] probes = $jacocoInit();
        String cardNo = this.cardNo;
        probes[19] = true;
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        boolean[] probes = $jacocoInit();
        this.cardNo = cardNo;
        probes[20] = true;
    }

    public int getCardType() {
        boolean[] probes = $jacocoInit();
        int cardType = this.cardType;
        probes[21] = true;
        return cardType;
    }

    public void setCardType(int cardType) {
        boolean[] probes = $jacocoInit();
        this.cardType = cardType;
        probes[22] = true;
    }

    public boolean isCompleteFlag() {
        boolean[] probes = $jacocoInit();
        boolean completeFlag = this.completeFlag;
        probes[23] = true;
        return completeFlag;
    }

    public void setCompleteFlag(boolean completeFlag) {
        boolean[] probes = $jacocoInit();
        this.completeFlag = completeFlag;
        probes[24] = true;
    }

    public String getCountryCode() {
        boolean[] probes = $jacocoInit();
        String countryCode = this.countryCode;
        probes[25] = true;
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        boolean[] probes = $jacocoInit();
        this.countryCode = countryCode;
        probes[26] = true;
    }

    public int getCountryId() {
        boolean[] probes = $jacocoInit();
        int countryId = this.countryId;
        probes[27] = true;
        return countryId;
    }

    public void setCountryId(int countryId) {
        boolean[] probes = $jacocoInit();
        this.countryId = countryId;
        probes[28] = true;
    }

    public String getCountryName() {
        boolean[] probes = $jacocoInit();
        String countryName = this.countryName;
        probes[29] = true;
        return countryName;
    }

    public void setCountryName(String countryName) {
        boolean[] probes = $jacocoInit();
        this.countryName = countryName;
        probes[30] = true;
    }

    public boolean isEnrollFlag() {
        boolean[] probes = $jacocoInit();
        boolean enrollFlag = this.enrollFlag;
        probes[31] = true;
        return enrollFlag;
    }

    public void setEnrollFlag(boolean enrollFlag) {
        boolean[] probes = $jacocoInit();
        this.enrollFlag = enrollFlag;
        probes[32] = true;
    }

    public String getGender() {
        boolean[] probes = $jacocoInit();
        String gender = this.gender;
        probes[33] = true;
        return gender;
    }

    public void setGender(String gender) {
        boolean[] probes = $jacocoInit();
        this.gender = gender;
        probes[34] = true;
    }

    public int getGroupId() {
        boolean[] probes = $jacocoInit();
        int groupId = this.groupId;
        probes[35] = true;
        return groupId;
    }

    public void setGroupId(int groupId) {
        boolean[] probes = $jacocoInit();
        this.groupId = groupId;
        probes[36] = true;
    }

    public String getMobile() {
        boolean[] probes = $jacocoInit();
        String mobile = this.mobile;
        probes[37] = true;
        return mobile;
    }

    public void setMobile(String mobile) {
        boolean[] probes = $jacocoInit();
        this.mobile = mobile;
        probes[38] = true;
    }

    public String getNickName() {
        boolean[] probes = $jacocoInit();
        String nickName = this.nickName;
        probes[39] = true;
        return nickName;
    }

    public void setNickName(String nickName) {
        boolean[] probes = $jacocoInit();
        this.nickName = nickName;
        probes[40] = true;
    }

    public String getPersonalName() {
        boolean[] probes = $jacocoInit();
        String personalName = this.personalName;
        probes[41] = true;
        return personalName;
    }

    public void setPersonalName(String personalName) {
        boolean[] probes = $jacocoInit();
        this.personalName = personalName;
        probes[42] = true;
    }

    public int getPlayerId() {
        boolean[] probes = $jacocoInit();
        int playerId = this.playerId;
        probes[43] = true;
        return playerId;
    }

    public void setPlayerId(int playerId) {
        boolean[] probes = $jacocoInit();
        this.playerId = playerId;
        probes[44] = true;
    }

    public String getRoleId() {
        boolean[] probes = $jacocoInit();
        String roleId = this.roleId;
        probes[45] = true;
        return roleId;
    }

    public void setRoleId(String roleId) {
        boolean[] probes = $jacocoInit();
        this.roleId = roleId;
        probes[46] = true;
    }

    public String getRoleName() {
        boolean[] probes = $jacocoInit();
        String roleName = this.roleName;
        probes[47] = true;
        return roleName;
    }

    public void setRoleName(String roleName) {
        boolean[] probes = $jacocoInit();
        this.roleName = roleName;
        probes[48] = true;
    }

    /**
     * This nested static bean has its own probe array, separate from the one in TeammateEntity.
     */
    public static class MapBean implements Serializable {

        /**
         * Under Gson's default naming these field names are the JSON keys verbatim, including the
         * uppercase QQ and the snake_case campus_img and game_list.
         */
        private String QQ;
        private String campus_img;
        private String campus;
        /**
         * game_list stays null, not empty, when the key is absent, so check it for null before
         * iterating.
         */
        private List<GameListBean> game_list;

        public MapBean() {
            $jacocoInit()[0] = true;
        }

        public String getQQ() {
            boolean[] probes = $jacocoInit();
            String qq = this.QQ;
            probes[1] = true;
            return qq;
        }

        public void setQQ(String QQ) {
            boolean[] probes = $jacocoInit();
            this.QQ = QQ;
            probes[2] = true;
        }

        public String getCampus_img() {
            boolean[] probes = $jacocoInit();
            String campus_img = this.campus_img;
            probes[3] = true;
            return campus_img;
        }

        public void setCampus_img(String campus_img) {
            boolean[] probes = $jacocoInit();
            this.campus_img = campus_img;
            probes[4] = true;
        }

        public String getCampus() {
            boolean[] probes = $jacocoInit();
            String campus = this.campus;
            probes[5] = true;
            return campus;
        }

        public void setCampus(String campus) {
            boolean[] probes = $jacocoInit();
            this.campus = campus;
            probes[6] = true;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries changes this MapBean.
         */
        public List<GameListBean> getGame_list() {
            boolean[] probes = $jacocoInit();
            List<GameListBean> game_list = this.game_list;
            probes[7] = true;
            return game_list;
        }

        /**
         * The list is kept by reference, so later changes the caller makes to it show up here.
         */
        public void setGame_list(List<GameListBean> game_list) {
            boolean[] probes = $jacocoInit();
            this.game_list = game_list;
            probes[8] = true;
        }

        /**
         * Represents one game entry. Its Java field names differ from its JSON keys, and the
         * annotations below bind the two.
         */
        public static class GameListBean implements Serializable {

            /**
             * For example, {"id":7,"logo":"l.png","name":"A","nick_name":"B"} yields game_id 7,
             * game_logo "l.png", game_name "A" and nick_name "B". A JSON key spelled game_id would
             * not be matched.
             */
            @SerializedName("id")
            private int game_id;
            @SerializedName("logo")
            private String game_logo;
            @SerializedName("name")
            private String game_name;
            /**
             * The annotation repeats the field name, which keeps the key "nick_name" fixed even if
             * a non-default Gson naming policy is configured.
             */
            @SerializedName("nick_name")
            private String nick_name;

            /**
             * Marks probe 0 in GameListBean's own array, not in the array of an enclosing class.
             */
            public GameListBean() {
                $jacocoInit()[0] = true;
            }

            public String getGame_logo() {
                boolean[] probes = $jacocoInit();
                String game_logo = this.game_logo;
                probes[1] = true;
                return game_logo;
            }

            public void setGame_logo(String game_logo) {
                boolean[] probes = $jacocoInit();
                this.game_logo = game_logo;
                probes[2] = true;
            }

            public String getGame_name() {
                boolean[] probes = $jacocoInit();
                String game_name = this.game_name;
                probes[3] = true;
                return game_name;
            }

            public void setGame_name(String game_name) {
                boolean[] probes = $jacocoInit();
                this.game_name = game_name;
                probes[4] = true;
            }

            public String getNick_name() {
                boolean[] probes = $jacocoInit();
                String nick_name = this.nick_name;
                probes[5] = true;
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                boolean[] probes = $jacocoInit();
                this.nick_name = nick_name;
                probes[6] = true;
            }

            /**
             * getGame_id is declared last, so it and its setter take probes 7 and 8.
             */
            public int getGame_id() {
                boolean[] probes = $jacocoInit();
                int game_id = this.game_id;
                probes[7] = true;
                return game_id;
            }

            public void setGame_id(int game_id) {
                boolean[] probes = $jacocoInit();
                this.game_id = game_id;
                probes[8] = true;
            }

            private static transient boolean[] $jacocoData;

            /**
             * Calls to $jacocoInit inside this class resolve to this method, because the nearest
             * declaration wins over those in MapBean and TeammateEntity. Each class therefore
             * records into its own array.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Nine slots match indices 0 to 8: the constructor plus four getter/setter
                    // pairs.
                    probes = Offline.getProbes(3465068615011084491L, "com/lx/competition/entity/team/TeammateEntity$MapBean$GameListBean", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        private static transient boolean[] $jacocoData;

        /**
         * The first call stores the fetched array in the static field, and later calls reuse it.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Nine slots again: the constructor at 0 and the four getter/setter pairs at 1 to
                // 8.
                probes = Offline.getProbes(-19555504705399022L, "com/lx/competition/entity/team/TeammateEntity$MapBean", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * The field is shared by every TeammateEntity instance, and being static and transient it is
     * never serialized with a record.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Called at the top of every constructor and accessor, so the array exists before any probe
     * index is written.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Forty-nine slots cover probe 0 for the constructor and probes 1 to 48 for the 24
            // getter/setter pairs.
            probes = Offline.getProbes(4013784530032961380L, "com/lx/competition/entity/team/TeammateEntity", 49);
            $jacocoData = probes;
        }
        return probes;
    }
}
