// Backend stand-in: ITaskService routes (task groups with the caller's progress, daily check-in, reward records).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * taskGroups (seed) hold tasks {task_id, event, limits, periodtype "day"|"week"|"once", prize}. taskDones rows
 * {uid, task_id, period, dones} count what a user did in the current period; each done pays the prize.
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(Router r) {
        String h = Router.PLATFORM;
        r.get(h, "/v1/utask/all", TaskRoutes::all);
        r.get(h, "/v1/utask/check_in", TaskRoutes::checkIn);
        r.get(h, "/v1/utask/reward_records", TaskRoutes::records);
    }

    static String period(JsonObject task) {
        if ("week".equals(J.s(task, "periodtype"))) return J.fmt("YYYY-'W'ww", System.currentTimeMillis());
        return "day".equals(J.s(task, "periodtype")) ? J.fmt("yyyy-MM-dd", System.currentTimeMillis()) : "once";
    }

    static JsonObject doneRow(State st, int uid, JsonObject task) {
        String period = period(task);
        for (JsonObject d : st.where("taskDones", "uid", uid)) {
            if (J.i(d, "task_id") == J.i(task, "task_id") && period.equals(J.s(d, "period"))) return d;
        }
        return null;
    }

    static int dones(State st, int uid, JsonObject task) {
        JsonObject d = doneRow(st, uid, task);
        return d == null ? 0 : J.i(d, "dones");
    }

    /** Counts one done of every task with this event (when `condition` holds and the limit is not reached) and pays its prize. */
    static boolean done(State st, int uid, String event, boolean condition) {
        if (!condition || uid == 0) return false;
        boolean any = false;
        for (JsonObject group : st.table("taskGroups")) {
            for (JsonElement e : J.a(group, "tasks")) {
                JsonObject task = e.getAsJsonObject();
                if (!event.equals(J.s(task, "event"))) continue;
                JsonObject d = doneRow(st, uid, task);
                if (d != null && J.i(d, "dones") >= J.i(task, "limits", 1)) continue;
                if (d == null) {
                    d = J.obj("uid", uid, "task_id", J.i(task, "task_id"), "period", period(task), "dones", 0);
                    st.table("taskDones").add(d);
                }
                d.addProperty("dones", J.i(d, "dones") + 1);
                st.addPoints(uid, J.i(task, "prize"), J.s(task, "name"));
                any = true;
            }
        }
        return any;
    }

    /** Groups whose properties.tag is `tag` (all groups when the tag is absent or matches none). */
    static Object all(Req q) {
        int uid = q.uid();
        String tag = q.str("tag");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : q.st.table("taskGroups")) {
            if (tag != null && tag.equals(J.s(J.o(g, "properties"), "tag"))) groups.add(g);
        }
        if (groups.isEmpty()) groups = q.st.table("taskGroups");
        JsonArray out = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject c = J.copy(g);
            JsonArray tasks = new JsonArray();
            int doneCount = 0;
            for (JsonElement e : J.a(g, "tasks")) {
                JsonObject t = J.copy(e.getAsJsonObject());
                int dones = dones(q.st, uid, e.getAsJsonObject());
                t.addProperty("dones", dones);
                if (dones >= J.i(t, "limits", 1)) doneCount++;
                tasks.add(t);
            }
            c.add("tasks", tasks);
            c.addProperty("done_count", doneCount);
            c.addProperty("task_count", tasks.size());
            out.add(c);
        }
        return out;
    }

    static Object checkIn(Req q) {
        int uid = q.uid();
        if (!done(q.st, uid, "check_in", true)) throw Reply.fail("今日已签到");
        return "签到成功";
    }

    static Object records(Req q) {
        int uid = q.uid();
        JsonArray list = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(q.st.where("rewardRecords", "uid", uid));
        java.util.Collections.reverse(rows);
        for (JsonObject r : rows) {
            list.add(J.obj("task_name", J.s(r, "task_name"), "score", (int) Math.round(J.d(r, "score", 0)), "reward_time", J.s(r, "reward_time")));
        }
        return J.obj("total_score", q.st.points(uid), "list", list);
    }
}
