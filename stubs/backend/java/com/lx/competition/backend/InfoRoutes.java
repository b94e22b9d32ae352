// Backend stand-in: IInforService and IScoreService routes (latest news articles, the caller's point balance).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class InfoRoutes {
    private InfoRoutes() {
    }

    static void register(Router r) {
        r.get(Router.PLATFORM, "/v1/cms/getContentList", InfoRoutes::contentList);
        r.get(Router.PLATFORM, "/v1/scores/json/getScoreByUid", q -> J.obj("scores", q.st.points(q.uid())));
    }

    /** InfoListEntity page (newest first), `size` per page, `page` from 1. */
    static JsonObject infoPage(State st, List<JsonObject> rows, int page, int size) {
        JsonArray list = new JsonArray();
        for (JsonObject a : J.slice(rows, page, size)) list.add(article(a));
        int pages = size < 1 ? 1 : Math.max(1, (rows.size() + size - 1) / size);
        return J.obj("totalRow", rows.size(), "pageNumber", Math.max(page, 1), "firstPage", page <= 1, "lastPage", page >= pages,
                "totalPage", pages, "pageSize", size, "list", list);
    }

    static JsonObject article(JsonObject a) {
        JsonObject j = J.copy(a);
        j.addProperty("thumbnail0", J.s(a, "thumbnail"));
        j.addProperty("thumbnail1", J.s(a, "thumbnail"));
        j.addProperty("largePicture", J.i(a, "id") % 3 == 1);
        j.addProperty("video", "");
        j.addProperty("voted", false);
        return j;
    }

    static Object contentList(Req q) {
        List<JsonObject> rows = new java.util.ArrayList<>(q.st.table("articles"));
        return infoPage(q.st, rows, q.integer("page", 1), q.integer("size", 10));
    }
}
