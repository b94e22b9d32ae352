package com.lx.competition.entity.match.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The schedules of one date, grouped by match: the match ids in arrival order, one title
 * (UnitBean) per match, and the schedules of each match id.
 */
public class MatchSingleUnit {

    /**
     * Keep the three collections in step: the nth match id, the nth title and the dataMap entry
     * for that id all describe one match.
     */
    private List<String> matchIdList = new ArrayList<>();
    private List<UnitBean> unitList = new ArrayList<>();
    /**
     * dataMap keys are unique, so putting a match id a second time replaces its earlier schedule
     * list. Add a match id to matchIdList only once.
     */
    private Map<String, List<MatchSingleList.ItemBean>> dataMap = new LinkedHashMap<>();

    public List<String> getMatchIdList() {
        return matchIdList;
    }

    public List<UnitBean> getUnitList() {
        return unitList;
    }

    public Map<String, List<MatchSingleList.ItemBean>> getDataMap() {
        return dataMap;
    }

    /**
     * The title row of one match on a date: match id and name, the schedule (vs) it opens, the
     * module that decides which screen opens, the rule (bo) and the stage.
     */
    public static class UnitBean {

        private String matchId;
        private String vsId;
        private String matchName;
        private String module;
        /**
         * matchRule holds the rule (bo) as text.
         */
        private String matchRule;
        private String matchStage;

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getVsId() {
            return vsId;
        }

        public void setVsId(String vsId) {
            this.vsId = vsId;
        }

        public String getMatchName() {
            return matchName;
        }

        public void setMatchName(String matchName) {
            this.matchName = matchName;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        /**
         * matchRule has a setter but no getter.
         */
        public void setMatchRule(String matchRule) {
            this.matchRule = matchRule;
        }

        public String getMatchStage() {
            return matchStage;
        }

        public void setMatchStage(String matchStage) {
            this.matchStage = matchStage;
        }
    }
}
