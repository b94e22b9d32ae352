/*
 * The base share event. The constructor fixes one filter string and EventAlias code and records a
 * PushType, which subclasses pass to it to add their own payload fields. _validate checks that an
 * event has a push type and still carries that filter pair.
 */
package com.lx.competition.core.event.share;

import android.text.TextUtils;

import com.lx.competition.core.alias.PushType;
import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class LxShareEvent extends BaseEvent<String> {

    private PushType mPushType;

    /**
     * 默认构造器
     *
     * @param pushType
     */
    public LxShareEvent(PushType pushType) {
        // Every subclass reaches this line, so all share events use the same filter pair.
        super("com.lx.competition.app.task_by_shared_info", EventAlias.CODE_TASK_BY_SHARED_ID);
        mPushType = pushType;
    }

    /**
     * 校验事件是否带有推送类型，且过滤码与过滤符均为分享事件所用的值
     */
    public static boolean _validate(LxShareEvent shareEvent) {
        // The null check runs first, so a null event returns false instead of throwing. An event
        // with a null push type also returns false.
        return shareEvent != null && shareEvent.mPushType != null
                && shareEvent.getFilterCode() == EventAlias.CODE_TASK_BY_SHARED_ID
                && TextUtils.equals(shareEvent.getFilterContent(), "com.lx.competition.app.task_by_shared_info");
    }

    public PushType getPushType() {
        return mPushType;
    }
}
