/*
 * Two kinds of state share this class: list comes with the data, while the transient members are
 * built afterwards by client code and are skipped by serializers that honour the keyword.
 * resultList, dateList and dataMap start empty and must be filled from list before adapterList is
 * built from them. They are the same instances for the object's whole life, so preparing the page
 * a second time would append to them unless they are cleared first.
 */
package com.lx.competition.entity.match.v2;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of schedules to watch (match_standings/search): the rows in list. The other members
 * are filled on the client while the page is prepared for display: the grouped display rows
 * (resultList), the dates with their units (dateList, dataMap) and the adapters built from them.
 */
public class MatchSingleList {

    private List<ItemBean> list;

    private transient List<ItemBean> resultList = new ArrayList<>();
    private transient List<String> dateList = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so iterating dataMap visits dates in the order they
     * were added, which matches dateList when both are filled together.
     */
    private transient Map<String, MatchSingleUnit> dataMap = new LinkedHashMap<>();
    /**
     * Unlike the other client members, adapterList starts as null and is only set through
     * setAdapterList; check for null before using it.
     */
    private transient List<DelegateAdapter.Adapter> adapterList;

    public List<ItemBean> getList() {
        return list;
    }

    /**
     * Replacing list does not reset the derived members; they keep describing the old rows until
     * they are rebuilt.
     */
    public void setList(List<ItemBean> list) {
        this.list = list;
    }

    public List<ItemBean> getResultList() {
        return resultList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public Map<String, MatchSingleUnit> getDataMap() {
        return dataMap;
    }

    public List<DelegateAdapter.Adapter> getAdapterList() {
        return adapterList;
    }

    public void setAdapterList(List<DelegateAdapter.Adapter> adapterList) {
        this.adapterList = adapterList;
    }

    /**
     * One schedule (vs) of a match. status: 0 not started, 1 under way, other values ended.
     * start_time and end_time are ISO text; time, date, statusCode and statusInfo are derived
     * from them on the client, and itemType tells a date, title or schedule row in a grouped list.
     */
    public static class ItemBean {

        private String vs_id;
        private String match_id;
        private String match_name;
        private int game_id;
        private String game_key;
        private String module;
        private String stage;
        private int bo;
        private String start_time;
        private String end_time;
        /**
         * status comes with the data and has no setter, while statusCode is a separate field with
         * its own setter; reading one never updates the other.
         */
        private int status;
        private String left_name;
        private String left_img;
        /**
         * The scores are ints that default to 0, so an unplayed schedule reads 0:0 unless the
         * display checks status.
         */
        private int left_score;
        private String right_name;
        private String right_img;
        private int right_score;
        /**
         * living and is_living are two separate flags with separate getters, and this class does
         * not reconcile them.
         */
        private boolean bocai;
        private boolean living;
        private boolean is_living;

        /**
         * These client fields stay null or 0 until they are set, so an unprepared row also reports
         * itemType 0.
         */
        private String time;
        private String date;
        private int statusCode;
        private String statusInfo;
        private int itemType;

        public String getVs_id() {
            return vs_id;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_name() {
            return match_name;
        }

        /**
         * match_name and stage have setters, so grouping code can rewrite the shown text in place
         * on the shared row object.
         */
        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_key() {
            return game_key;
        }

        public String getModule() {
            return module;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public int getBo() {
            return bo;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public String getLeft_name() {
            return left_name;
        }

        public String getLeft_img() {
            return left_img;
        }

        public int getLeft_score() {
            return left_score;
        }

        public String getRight_name() {
            return right_name;
        }

        public String getRight_img() {
            return right_img;
        }

        public int getRight_score() {
            return right_score;
        }

        public boolean isBocai() {
            return bocai;
        }

        public boolean isLiving() {
            return living;
        }

        public boolean isIs_living() {
            return is_living;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusInfo(String statusInfo) {
            this.statusInfo = statusInfo;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
