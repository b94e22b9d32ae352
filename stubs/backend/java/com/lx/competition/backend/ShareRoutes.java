// Backend stand-in: IShareService route (share title/content/icon/url built from the shared match, team, goods or room).
package com.lx.competition.backend;

import com.google.gson.JsonObject;

final class ShareRoutes {
    static final String PAGE = "http://m.app.example/share?mod=";

    private ShareRoutes() {
    }

    static void register(Router r) {
        r.post(Router.PLATFORM, "/v1/share/json/do", ShareRoutes::share);
    }

    static Object share(Req q) {
        String mod = q.str("mod", "match");
        String id = q.str("share_id", "");
        String title = "电竞赛事";
        String content = "快来一起参加比赛吧";
        String icon = State.FILES + "seed/share_icon.png";
        JsonObject row = null;
        if (mod.equals("match")) {
            row = q.st.find("matches", "id", id);
            if (row == null) row = q.st.find("combatRooms", "id", id);
            if (row != null) title = J.s(row, "title", J.s(row, "room_name", title));
            if (row != null && J.has(row, "img")) icon = J.s(row, "img");
        } else if (mod.equals("inviteMember")) {
            row = q.st.find("teams", "groupId", id);
            if (row != null) {
                title = "邀请你加入战队 " + J.s(row, "name");
                content = J.s(row, "desc", content);
                icon = J.s(row, "logo", icon);
            }
        } else if (mod.equals("goods")) {
            row = q.st.find("goods", "id", id);
            if (row != null) {
                title = J.s(row, "goods_name");
                content = J.s(row, "brand_name", content);
                icon = J.s(row, "preview_img", icon);
            }
        }
        return J.obj("share_title", title, "share_content", content, "share_icon", icon,
                "share_url", PAGE + mod + "&id=" + id);
    }
}
