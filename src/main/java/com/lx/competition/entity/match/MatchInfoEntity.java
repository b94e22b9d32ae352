/*
 * Holds a match's details as a plain mutable bean: text limits and content, a stage number, a list
 * of bonus rows and a list of pattern rows, where each pattern row carries its own nested
 * properties object. Nothing is computed or validated, and each getter returns what its setter
 * last stored. Lists are kept by reference, so changes made to a returned list show through the
 * entity. Unset object fields stay null and unset int or boolean fields read as 0 or false, which
 * cannot be told apart from an explicit zero or false.
 */
package com.lx.competition.entity.match;

import java.util.List;

public class MatchInfoEntity {

    /**
     * age_limit and gender_limit are plain strings, so no range or format is checked here and any
     * comparison must parse them first.
     */
    private String age_limit;
    private String content;
    private String gender_limit;
    private String pwd;
    private int stage;
    /**
     * Both lists stay null until their setters run, so callers iterating them must handle null as
     * well as empty.
     */
    private List<BonusListsBean> bonus_lists;
    private List<PatternListBean> pattern_list;

    public String getAge_limit() {
        return age_limit;
    }

    public void setAge_limit(String age_limit) {
        this.age_limit = age_limit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGender_limit() {
        return gender_limit;
    }

    public void setGender_limit(String gender_limit) {
        this.gender_limit = gender_limit;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public List<BonusListsBean> getBonus_lists() {
        return bonus_lists;
    }

    public void setBonus_lists(List<BonusListsBean> bonus_lists) {
        this.bonus_lists = bonus_lists;
    }

    public List<PatternListBean> getPattern_list() {
        return pattern_list;
    }

    public void setPattern_list(List<PatternListBean> pattern_list) {
        this.pattern_list = pattern_list;
    }

    /**
     * num and value are strings rather than numbers, so summing bonuses means parsing each one,
     * and that parse can fail on non-numeric text.
     */
    public static class BonusListsBean {

        private String name;
        private String num;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Every field here is independent; match_id is stored per row and is not checked against
     * anything in the enclosing entity.
     */
    public static class PatternListBean {

        private int bo;
        private int group_players;
        private int index;
        private int match_id;
        private int promotions;
        /**
         * Stays null unless set, so reading a flag through getProperties() needs a null check
         * first.
         */
        private PropertiesBean properties;
        private String title;
        private int type;

        public int getBo() {
            return bo;
        }

        public void setBo(int bo) {
            this.bo = bo;
        }

        public int getGroup_players() {
            return group_players;
        }

        public void setGroup_players(int group_players) {
            this.group_players = group_players;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public int getPromotions() {
            return promotions;
        }

        public void setPromotions(int promotions) {
            this.promotions = promotions;
        }

        public PropertiesBean getProperties() {
            return properties;
        }

        public void setProperties(PropertiesBean properties) {
            this.properties = properties;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class PropertiesBean {

            private boolean has_champion;
            private boolean has_thrider;
            private String radio_match_type;
            /**
             * The wildcard type means elements come back only as Object, and nothing except null
             * can be added through this reference.
             */
            private List<?> custom_bo_lists;

            /**
             * The boolean getters use the "is" prefix, so JavaBeans introspection names the
             * properties has_champion and has_thrider.
             */
            public boolean isHas_champion() {
                return has_champion;
            }

            public void setHas_champion(boolean has_champion) {
                this.has_champion = has_champion;
            }

            public boolean isHas_thrider() {
                return has_thrider;
            }

            public void setHas_thrider(boolean has_thrider) {
                this.has_thrider = has_thrider;
            }

            public String getRadio_match_type() {
                return radio_match_type;
            }

            public void setRadio_match_type(String radio_match_type) {
                this.radio_match_type = radio_match_type;
            }

            public List<?> getCustom_bo_lists() {
                return custom_bo_lists;
            }

            public void setCustom_bo_lists(List<?> custom_bo_lists) {
                this.custom_bo_lists = custom_bo_lists;
            }
        }
    }
}
