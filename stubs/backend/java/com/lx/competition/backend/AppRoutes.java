// Backend stand-in: IAppService routes (app version check, popup ad).
package com.lx.competition.backend;

import com.google.gson.JsonObject;

final class AppRoutes {
    /** msg values of the version check (AppInfo): no update, an update, a forced update. */
    static final String NONE = "none", UPDATE = "update", FORBIDDEN = "forbidden";

    private AppRoutes() {
    }

    static void register(Router r) {
        r.get(Router.PLATFORM, "/v1/version/json/detail", AppRoutes::version);
        r.get(Router.PLATFORM, "/v1/match/json/activity/get", q -> J.o(q.st.config, "adv"));
    }

    /** A seeded release newer than `version` comes back with msg update/forbidden; otherwise data is null. */
    static Object version(Req q) {
        int mine = q.integer("version", 0);
        JsonObject release = J.o(q.st.config, "version");
        if (J.i(release, "version_code") <= mine) return Reply.envelope("0", NONE, null);
        String msg = J.i(release, "min_version_code") > mine ? FORBIDDEN : UPDATE;
        return Reply.envelope("0", msg, J.obj("version_name", J.s(release, "version_name"),
                "version_desc", J.s(release, "version_desc"), "download_url", J.s(release, "download_url")));
    }
}
