package com.lx.competition.entity.home;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the featured home page collected by one zipped request: matches, schedules and
 * teams. The lists are never null.
 */
public class HomeListEntity {

    /**
     * These public lists start empty; the getters return the same objects, so callers fill them in
     * place.
     */
    public List<MatchEntity> mMatchList = new ArrayList<>();
    public List<ScheduleEntity> mScheduleList = new ArrayList<>();
    public List<ChoiceTeamEntity.NotJoinBean> mTeamList = new ArrayList<>();

    public List<MatchEntity> getMatchList() {
        return mMatchList;
    }

    public List<ScheduleEntity> getScheduleList() {
        return mScheduleList;
    }

    public List<ChoiceTeamEntity.NotJoinBean> getTeamList() {
        return mTeamList;
    }
}
