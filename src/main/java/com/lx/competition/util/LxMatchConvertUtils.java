/*
 * Builds the flat display list for the v3 watch list. convertList merges the new page with the
 * schedules already loaded, in time order, then fills in each schedule's time, date and status and
 * groups them by date and then by match_id, keeping the order in which each key first appears. The
 * groups are emitted as a date row, then for each match a title row copied from its first
 * schedule, followed by that match's schedule rows.
 */
package com.lx.competition.util;

import android.text.TextUtils;

import com.lx.competition.entity.match.v2.MatchSingleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 观赛列表(v3)的数据转换: 把赛程按日期、赛事分组，得到 日期行(0)、赛事标题行(1)、赛程行(2) 组成的显示列表
 */
public class LxMatchConvertUtils {

    public static final int ITEM_TYPE_DATE = 0;
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_MATCH = 2;

    /**
     * 把新取得的一页与之前已加载的赛程合并后转换
     * entityList 会被改为合并后的完整列表(按时间先后)，下次加载时作为 preMatchList 传回
     *
     * @param entityList   新取得的一页
     * @param preMatchList 之前已加载的赛程，首次加载时为 null
     * @param gameKey      游戏，不影响分组
     * @param alias        列表的别名，不影响分组
     * @param isLoadPre    是否为向前加载(这一页按时间倒序返回，排在已加载的赛程之前)
     * @return 显示列表
     */
    public static List<MatchSingleList.ItemBean> convertList(List<MatchSingleList.ItemBean> entityList,
                                                             List<MatchSingleList.ItemBean> preMatchList,
                                                             String gameKey, String alias, boolean isLoadPre) {
        if (isLoadPre) {
            // Reversing makes the earlier page run oldest to newest so it can sit directly ahead
            // of the loaded schedules.
            Collections.reverse(entityList);
        }
        if (preMatchList != null && !preMatchList.isEmpty()) {
            if (isLoadPre) {
                // E.g. loaded [B, C]: a backward page [A] gives [A, B, C], while a forward page
                // [D] has [B, C] inserted at index 0, giving [B, C, D].
                entityList.addAll(preMatchList);
            } else {
                entityList.addAll(0, preMatchList);
            }
        }

        // date -> (match id -> items), both in first-seen order
        Map<String, Map<String, List<MatchSingleList.ItemBean>>> dateMap = new LinkedHashMap<>();
        // One current-time string for the whole pass, so every schedule's status is judged against
        // the same instant.
        String current = DateUtils.getCommonDate1();
        for (MatchSingleList.ItemBean item : entityList) {
            item.setTime(LXTimeUtils._getMatchTime(item.getStart_time()));
            item.setDate(LXTimeUtils._getMatchDate(item.getStart_time()));
            item.setStatusCode(DateUtils.compareTimeSecondsInt(item.getStart_time(), item.getEnd_time(), current));
            item.setStatusInfo(DateUtils.compareTimeSecondsString(item.getStart_time(), item.getEnd_time(), current));
            item.setItemType(ITEM_TYPE_MATCH);

            Map<String, List<MatchSingleList.ItemBean>> matchMap = dateMap.get(item.getDate());
            if (matchMap == null) {
                matchMap = new LinkedHashMap<>();
                dateMap.put(item.getDate(), matchMap);
            }
            // Schedules with no match_id share one group under the empty key within their date.
            String matchKey = TextUtils.isEmpty(item.getMatch_id()) ? "" : item.getMatch_id();
            List<MatchSingleList.ItemBean> items = matchMap.get(matchKey);
            if (items == null) {
                items = new ArrayList<>();
                matchMap.put(matchKey, items);
            }
            items.add(item);
        }

        List<MatchSingleList.ItemBean> resultList = new ArrayList<>();
        // Insertion order gives dates and matches in the order first met, e.g. items on d1/m1,
        // d1/m2, d2/m1 yield d1, m1 title, its items, m2 title, its items, d2, m1 title, its
        // items.
        for (Map.Entry<String, Map<String, List<MatchSingleList.ItemBean>>> dateEntry : dateMap.entrySet()) {
            MatchSingleList.ItemBean dateItem = new MatchSingleList.ItemBean();
            dateItem.setItemType(ITEM_TYPE_DATE);
            dateItem.setDate(dateEntry.getKey());
            resultList.add(dateItem);
            for (List<MatchSingleList.ItemBean> items : dateEntry.getValue().values()) {
                MatchSingleList.ItemBean titleItem = new MatchSingleList.ItemBean();
                titleItem.setItemType(ITEM_TYPE_TITLE);
                // Title rows copy match_name and stage from their group's first schedule; a group
                // list is created only when an item is added to it, so items is never empty.
                titleItem.setMatch_name(items.get(0).getMatch_name());
                titleItem.setStage(items.get(0).getStage());
                resultList.add(titleItem);
                resultList.addAll(items);
            }
        }
        return resultList;
    }
}
