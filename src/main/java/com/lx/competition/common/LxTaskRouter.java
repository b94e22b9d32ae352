/*
 * Turns a task's event string into navigation. _handleTask compares the alias against the six
 * EVENT_ constants. Profile completion and game binding open their own screens. The team, match,
 * schedule and news events go through _toMain, which brings MainActivity forward with a filter
 * code naming the page to show.
 */
package com.lx.competition.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;

/**
 * 任务中心: 点击任务后跳转到完成该任务的页面
 * alias 为任务的 event；主界面的页面通过 MainActivity 的 onNewIntent 切换
 */
public class LxTaskRouter {

    public static final String EVENT_COMPLETE_INFO = "complete_info";
    public static final String EVENT_BIND_GAME = "bind_game";
    public static final String EVENT_JOIN_TEAM = "join_team";
    public static final String EVENT_SIGN_UP_MATCH = "sign_up_match";
    public static final String EVENT_COMMENT = "comment";
    public static final String EVENT_READ_NEWS = "read_news";

    /**
     * Returns without effect on a null context or on a null or empty alias.
     */
    public static void _handleTask(Context context, String alias) {
        if (context == null || TextUtils.isEmpty(alias)) {
            return;
        }
        // Matching is exact and case-sensitive; an alias that matches none of the six does
        // nothing.
        if (TextUtils.equals(alias, EVENT_COMPLETE_INFO)) {
            context.startActivity(new Intent(context, PersonalProfileActivity.class));
        } else if (TextUtils.equals(alias, EVENT_BIND_GAME)) {
            GameChoseActivity._start(context);
        } else if (TextUtils.equals(alias, EVENT_JOIN_TEAM)) {
            _toMain(context, "com.lx.competition.filter_from_task_to_main_team");
        } else if (TextUtils.equals(alias, EVENT_SIGN_UP_MATCH)) {
            _toMain(context, "com.lx.competition.filter_from_task_to_main_match");
        } else if (TextUtils.equals(alias, EVENT_COMMENT)) {
            _toMain(context, "com.lx.competition.filter_from_task_to_main_schedule");
        } else if (TextUtils.equals(alias, EVENT_READ_NEWS)) {
            _toMain(context, "com.lx.competition.filter_from_task_to_main_information");
        }
    }

    /**
     * 回到主界面并切换到 filterCode 对应的页面
     */
    private static void _toMain(Context context, String filterCode) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        // Event key marking the intent as coming from the task center.
        bundle.putString("com.lx.competition.inter_event_alias", "com.lx.competition.action_from_task_to_main");
        bundle.putString("com.lx.competition.filter_from_task_to_main", filterCode);
        intent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity and
        // delivers this intent to it through onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
