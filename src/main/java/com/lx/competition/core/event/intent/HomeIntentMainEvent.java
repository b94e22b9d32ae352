/*
 * Asks the main screen to switch to the page named by Type. Instances come from _instance, and
 * _validate accepts only events whose filter code and string match those set in the constructor.
 */
package com.lx.competition.core.event.intent;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 首页请求主界面切换到其它页面
 */
public class HomeIntentMainEvent extends BaseEvent<String> {

    public enum Type {
        MATCH,
        TEAM,
        SCHEDULE,
        INFORMATION,
        VIDEO,
        MINE,
        /**
         * 只记录要去"我的"页，登录后再切换
         */
        MINE_INTENT
    }

    private Type mType;

    /**
     * The EventAlias code and the string here must stay equal to the ones tested in _validate, or
     * every event fails validation.
     */
    public HomeIntentMainEvent(Type type) {
        super("com.lx.competition.app.home_to_main", EventAlias.CODE_HOME_TO_MAIN_ID);
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public static HomeIntentMainEvent _instance(Type type) {
        return new HomeIntentMainEvent(type);
    }

    public static boolean _validate(HomeIntentMainEvent event) {
        return event != null && event.getFilterCode() == EventAlias.CODE_HOME_TO_MAIN_ID
                && "com.lx.competition.app.home_to_main".equals(event.getFilterContent());
    }
}
