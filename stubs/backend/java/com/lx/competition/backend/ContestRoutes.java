// Backend stand-in: legacy contest-api.example routes (contest schedules, PUBG details, event stages, guessing with gold bets).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The HttpClient layer posts forms (token "", AppType, sign, access_token) and reads {code:0, data}.
 * contestSchedules (each with its stored compare and its games' match [{duration_time, teamstats}]) / pubgSchedules /
 * contestEvents / subSchedules / guesses are seed tables; bets
 * {bets_id, uid, guess_id, match_option_id, bets_team_id, bets_num, status ("1" waiting for settlement), ...} and
 * guessGold {uid, gold} change.
 */
final class ContestRoutes {
    private ContestRoutes() {
    }

    static void register(Router r) {
        String h = Router.CONTEST;
        r.add("*", h, "/content/schedule/query", ContestRoutes::scheduleList);
        r.add("*", h, "/content/schedule/getStatus", ContestRoutes::status);
        r.add("*", h, "/content/schedule/content", ContestRoutes::content);
        r.add("*", h, "/content/event/getScoreList", ContestRoutes::scoreList);
        r.add("*", h, "/pubg/Schedule/detail", q -> find(q, "pubgSchedules", "schedule_id"));
        r.add("*", h, "/pubg/Event/detail", q -> find(q, "contestEvents", "event_id"));
        r.add("*", h, "/pubg/Event/subSchedule", q -> J.arr(q.st.where("subSchedules", "stage_id", q.str("stage_id", ""))));
        r.add("*", h, "/guess/guess/scheduleGuess", ContestRoutes::scheduleGuess);
        r.add("*", h, "/guess/guess/getGame", q -> J.arr(gamesOfGuesses(q.st)));
        r.add("*", h, "/guess/guess/query", ContestRoutes::guessList);
        r.add("*", h, "/guess/Bets/getGold", q -> String.valueOf((int) gold(q.st, q.uid())));
        r.add("*", h, "/guess/Bets/getProEarnings", ContestRoutes::earnings);
        r.add("*", h, "/guess/Bets/join", ContestRoutes::join);
        r.add("*", h, "/guess/Bets/myBets", ContestRoutes::myBets);
        r.add("*", h, "/guess/Guess/getGuessIntroduction", q -> J.obj("guess_guide", J.s(q.st.config, "guessIntroduction")));
    }

    static Object find(Req q, String table, String key) {
        JsonObject row = q.st.find(table, key, q.str(key, ""));
        if (row == null) throw Reply.fail("数据不存在");
        return row;
    }

    /** Days (newest first), each with its stages and their schedule rows (type 2 = a schedule row). */
    static Object scheduleList(Req q) {
        String eventId = q.str("event_id", "");
        Map<String, Map<String, JsonArray>> days = new LinkedHashMap<>();
        Map<String, String> games = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>(q.st.table("contestSchedules"));
        rows.sort((a, b) -> J.s(b, "start_time").compareTo(J.s(a, "start_time")));
        for (JsonObject s : rows) {
            if (!eventId.isEmpty() && !eventId.equals("0") && !eventId.equals(J.s(s, "event_id"))) continue;
            String day = J.s(s, "start_time").split(" ")[0];
            if (!days.containsKey(day)) days.put(day, new LinkedHashMap<String, JsonArray>());
            if (!games.containsKey(day)) games.put(day, J.s(q.st.find("contestEvents", "event_id", J.s(s, "event_id")), "game_id", ""));
            String stage = J.s(s, "stage_id");
            if (!days.get(day).containsKey(stage)) days.get(day).put(stage, new JsonArray());
            JsonObject item = J.without(s, "compare", "match");
            item.addProperty("type", 2);
            item.addProperty("start_tm", J.s(s, "start_time").length() > 15 ? J.s(s, "start_time").substring(11, 16) : "");
            days.get(day).get(stage).add(item);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, JsonArray>> d : days.entrySet()) {
            JsonArray stages = new JsonArray();
            for (Map.Entry<String, JsonArray> st : d.getValue().entrySet()) {
                stages.add(J.obj("stage_id", st.getKey(), "name", stageName(q.st, st.getKey()), "list", st.getValue()));
            }
            list.add(J.obj("start_dt", d.getKey(), "event_id", eventId, "game_id", games.get(d.getKey()), "stage_list", stages));
        }
        return J.obj("count", String.valueOf(list.size()), "list", J.arr(J.slice(list, q.integer("page", 1), q.integer("page_size", 10))));
    }

    static String stageName(State st, String stageId) {
        for (JsonObject e : st.table("contestEvents")) {
            for (JsonElement s : J.a(e, "stage_data")) {
                if (stageId.equals(J.s(s.getAsJsonObject(), "stage_id"))) return J.s(s.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    static JsonObject schedule(Req q) {
        JsonObject s = q.st.find("contestSchedules", "schedule_id", q.str("schedule_id", ""));
        if (s == null) s = q.st.find("pubgSchedules", "schedule_id", q.str("schedule_id", ""));
        if (s == null) throw Reply.fail("赛程不存在");
        return s;
    }

    /** is_over 0 not started, 1 live, 2 over; bocai "1" when a guess exists. */
    static Object status(Req q) {
        JsonObject s = schedule(q);
        boolean guess = q.st.find("guesses", "schedule_id", J.s(s, "schedule_id")) != null;
        return J.obj("schedule_id", J.s(s, "schedule_id"), "game_id", J.s(s, "game_id"), "is_over", J.s(s, "is_over"),
                "bocai", guess ? "1" : "0", "schedule_name", J.s(s, "schedule_name", J.s(s, "name")));
    }

    /**
     * A team's finished schedules (only those against rivalId when it is given), grouped by their event, and its
     * team_data: schedules and games ("matches", from onewin / twowin) played, won and lost, rates as "60%".
     */
    static JsonObject record(State st, String teamId, String rivalId) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int[] n = new int[5]; // schedules, won, lost, games, games won
        for (JsonObject s : st.table("contestSchedules")) {
            boolean one = teamId.equals(J.s(s, "oneseed_id"));
            if (!"2".equals(J.s(s, "is_over")) || !one && !teamId.equals(J.s(s, "twoseed_id"))) continue;
            if (rivalId != null && !rivalId.equals(J.s(s, one ? "twoseed_id" : "oneseed_id"))) continue;
            int mine = J.i(s, one ? "onewin" : "twowin"), theirs = J.i(s, one ? "twowin" : "onewin");
            n[0]++;
            n[1] += mine > theirs ? 1 : 0;
            n[2] += mine < theirs ? 1 : 0;
            n[3] += mine + theirs;
            n[4] += mine;
            if (!groups.containsKey(J.s(s, "event_id"))) groups.put(J.s(s, "event_id"), new JsonArray());
            JsonObject c = J.without(s, "compare", "match");
            c.addProperty("start_dm", J.s(s, "start_time").split(" ")[0]);
            groups.get(J.s(s, "event_id")).add(c);
        }
        JsonArray record = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            record.add(J.obj("name", J.s(st.find("contestEvents", "event_id", g.getKey()), "name", ""), "event_id", g.getKey(), "list", g.getValue()));
        }
        return J.obj("record", record, "team_data", J.obj("all_schedule", String.valueOf(n[0]), "win_schedule", String.valueOf(n[1]),
                "lose_schedule", String.valueOf(n[2]), "win_schedule_rate", rate(n[1], n[0]), "all_matches", String.valueOf(n[3]),
                "win_matches", String.valueOf(n[4]), "lose_matches", String.valueOf(n[3] - n[4]), "win_matches_rate", rate(n[4], n[3])));
    }

    static String rate(int won, int all) {
        return (all == 0 ? 0 : Math.round(won * 100f / all)) + "%";
    }

    /**
     * The schedule with its stored team comparison (compare), the teams' records (war_record: their meetings) and
     * (when it has started) its games, each with the stored duration_time and teamstats of the schedule's match list.
     */
    static Object content(Req q) {
        JsonObject s = schedule(q);
        JsonObject c = J.copy(s);
        c.addProperty("start_dm", J.s(s, "start_time").split(" ")[0]);
        c.add("wsStage", J.obj("stage_id", J.s(s, "stage_id"), "bonum", J.s(s, "bonum", "3"), "name", stageName(q.st, J.s(s, "stage_id")),
                "seed_num", "4", "win_point", "3", "is_final", "0"));
        JsonObject war = record(q.st, J.s(s, "oneseed_id"), J.s(s, "twoseed_id"));
        war.add("oneteam", war.remove("team_data"));
        war.add("twoteam", record(q.st, J.s(s, "twoseed_id"), J.s(s, "oneseed_id")).get("team_data"));
        c.add("war_record", war);
        c.add("oneseed_record", record(q.st, J.s(s, "oneseed_id"), null));
        c.add("twoseed_record", record(q.st, J.s(s, "twoseed_id"), null));
        JsonArray games = new JsonArray();
        JsonArray stored = J.a(s, "match");
        int played = J.i(s, "onewin") + J.i(s, "twowin");
        for (int i = 1; i <= played; i++) {
            JsonObject game = i <= stored.size() ? stored.get(i - 1).getAsJsonObject() : new JsonObject();
            String winner = i <= J.i(s, "onewin") ? J.s(s, "oneseed_id") : J.s(s, "twoseed_id");
            games.add(J.obj("match_id", J.s(s, "schedule_id") + i, "schedule_id", J.s(s, "schedule_id"), "match_order", String.valueOf(i),
                    "winner", winner, "blue", J.s(s, "oneseed_id"), "red", J.s(s, "twoseed_id"), "start_time", J.s(s, "start_time"),
                    "start_tm", "", "duration_time", J.s(game, "duration_time"), "video_url", "",
                    "hero", J.obj("bans", J.obj("oneteam", new JsonArray(), "twoteam", new JsonArray())),
                    "players", J.obj("oneteam", new JsonArray(), "twoteam", new JsonArray()),
                    "teamstats", J.o(game, "teamstats")));
        }
        c.add("match", games);
        return c;
    }

    /**
     * The standings of an event's teams as TroopsFragment reads them: groups {type, letterindex,
     * scoreList:[{type, teamid, teamname, team_icon, win, lose, draw, victory, fail, score, rank, vslist}]}.
     * Wins and losses come from the event's finished schedules (3 points a win); a PUBG event
     * (no versus schedules) ranks the totals of its stages' sub-schedules.
     */
    static Object scoreList(Req q) {
        String eventId = q.str("event_id", "");
        Map<String, JsonObject> teams = new LinkedHashMap<>();
        for (JsonObject s : q.st.table("contestSchedules")) {
            if (!eventId.equals(J.s(s, "event_id"))) continue;
            for (String side : new String[]{"one", "two"}) {
                String id = J.s(s, side + "seed_id");
                if (!teams.containsKey(id)) {
                    teams.put(id, J.obj("type", 1, "teamid", id, "teamname", J.s(s, side + "seed_name"),
                            "team_icon", J.s(s, side + "seed_icon"), "win", 0, "lose", 0, "draw", "0", "vslist", new JsonArray()));
                }
                if (!"2".equals(J.s(s, "is_over"))) continue;
                boolean won = side.equals("one") ? J.i(s, "onewin") > J.i(s, "twowin") : J.i(s, "twowin") > J.i(s, "onewin");
                JsonObject t = teams.get(id);
                t.addProperty(won ? "win" : "lose", J.i(t, won ? "win" : "lose") + 1);
            }
        }
        List<JsonObject> rows = new ArrayList<>(teams.values());
        for (JsonObject t : rows) t.addProperty("score", J.i(t, "win") * 3);
        if (rows.isEmpty()) {
            List<String> stages = new ArrayList<>();
            JsonObject event = q.st.find("contestEvents", "event_id", eventId);
            if (event != null) for (JsonElement st : J.a(event, "stage_data")) stages.add(J.s(st.getAsJsonObject(), "stage_id"));
            for (JsonObject t : q.st.table("subSchedules")) {
                if (!stages.contains(J.s(t, "stage_id"))) continue;
                rows.add(J.obj("type", 1, "teamid", J.s(t, "teamid"), "teamname", J.s(t, "teamname"), "team_icon", "",
                        "win", 0, "lose", 0, "draw", "0", "vslist", new JsonArray(), "score", J.i(t, "total")));
            }
        }
        rows.sort((a, b) -> J.i(b, "score") - J.i(a, "score"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject t = rows.get(i);
            for (String k : new String[]{"win", "lose", "score"}) t.addProperty(k, String.valueOf(J.i(t, k)));
            t.addProperty("victory", J.s(t, "win"));
            t.addProperty("fail", J.s(t, "lose"));
            t.addProperty("rank", String.valueOf(i + 1));
            list.add(t);
        }
        JsonArray groups = new JsonArray();
        groups.add(J.obj("type", "1", "letterindex", "A", "scoreList", list));
        return groups;
    }

    // ------------------------------------------------------------------ guessing

    static double gold(State st, int uid) {
        JsonObject g = st.find("guessGold", "uid", uid);
        if (g == null) {
            g = J.obj("uid", uid, "gold", J.i(st.config, "guessGold", 1000));
            st.table("guessGold").add(g);
        }
        return J.d(g, "gold", 0);
    }

    static List<JsonObject> gamesOfGuesses(State st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.table("games")) out.add(J.obj("game_id", J.s(g, "id"), "name", J.s(g, "name")));
        return out;
    }

    /** The guess of a schedule with the caller's picks marked ("1" on the side they bet on). */
    static Object scheduleGuess(Req q) {
        int uid = q.optUid();
        JsonObject g = q.st.find("guesses", "schedule_id", q.str("schedule_id", ""));
        if (g == null) throw Reply.fail("该比赛暂无竞猜");
        JsonObject c = J.copy(g);
        mark(q.st, uid, c, "0");
        for (JsonElement o : J.a(c, "match_option")) mark(q.st, uid, o.getAsJsonObject(), J.s(o.getAsJsonObject(), "match_option_id"));
        return c;
    }

    static void mark(State st, int uid, JsonObject option, String optionId) {
        for (JsonObject b : st.where("bets", "uid", uid)) {
            if (!J.s(b, "guess_id").equals(J.s(option, "guess_id")) || !optionId.equals(J.s(b, "match_option_id"))) continue;
            if (J.s(b, "bets_team_id").equals(J.s(option, "oneseed_id"))) option.addProperty("oneseed_bets", "1");
            if (J.s(b, "bets_team_id").equals(J.s(option, "twoseed_id"))) option.addProperty("twoseed_bets", "1");
        }
    }

    /** The guesses of a game (all games without game_id), the caller's picks on the winner option marked. */
    static Object guessList(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : q.st.table("guesses")) {
            if (!q.has("game_id") || q.str("game_id").equals(J.s(g, "game_id"))) {
                JsonObject row = J.without(g, "match_option");
                mark(q.st, q.optUid(), row, "0");
                rows.add(row);
            }
        }
        return J.obj("count", String.valueOf(rows.size()), "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }

    /** The odds of the picked side of an option ("0" = the match winner). */
    static String odds(JsonObject guess, String optionId, String teamId) {
        JsonObject option = guess;
        for (JsonElement o : J.a(guess, "match_option")) {
            if (optionId.equals(J.s(o.getAsJsonObject(), "match_option_id"))) option = o.getAsJsonObject();
        }
        if (teamId.equals(J.s(option, "oneseed_id"))) return J.s(option, "oneseed_odds");
        if (teamId.equals(J.s(option, "twoseed_id"))) return J.s(option, "twoseed_odds");
        throw Reply.fail("竞猜队伍错误");
    }

    static Object earnings(Req q) {
        JsonObject g = q.st.find("guesses", "guess_id", q.need("guess_id"));
        if (g == null) throw Reply.fail("竞猜不存在");
        double odds = Double.parseDouble(odds(g, q.str("match_option_id", "0"), q.need("bets_team_id")));
        return String.valueOf((int) Math.floor(q.num("bets_num", 0) * odds));
    }

    /** A bet takes gold from the caller; the odds of the option come back. */
    static Object join(Req q) {
        int uid = q.uid();
        JsonObject g = q.st.find("guesses", "guess_id", q.need("guess_id"));
        if (g == null) throw Reply.fail("竞猜不存在");
        String optionId = q.str("match_option_id", "0");
        String team = q.need("bets_team_id");
        String odds = odds(g, optionId, team);
        int num = q.integer("bets_num", 0);
        if (num <= 0) throw Reply.fail("请选择下注金额");
        if (gold(q.st, uid) < num) throw Reply.fail("竞猜币不足");
        JsonObject wallet = q.st.find("guessGold", "uid", uid);
        wallet.addProperty("gold", J.d(wallet, "gold", 0) - num);
        JsonObject s = q.st.find("contestSchedules", "schedule_id", J.s(g, "schedule_id"));
        JsonObject option = g;
        for (JsonElement o : J.a(g, "match_option")) {
            if (optionId.equals(J.s(o.getAsJsonObject(), "match_option_id"))) option = o.getAsJsonObject();
        }
        String teamName = team.equals(J.s(option, "oneseed_id")) ? J.s(option, "oneseed_name") : J.s(option, "twoseed_name");
        q.st.table("bets").add(J.obj("bets_id", String.valueOf(q.st.nextId("bets", "bets_id")), "uid", uid, "guess_id", J.s(g, "guess_id"),
                "match_option_id", optionId, "bets_team_id", team, "bets_num", String.valueOf(num), "gold", String.valueOf(num),
                "odds_str", odds, "bet_team_name", teamName, "option_name", optionId.equals("0") ? "获胜队伍" : J.s(option, "option_name"),
                "schedule_id", J.s(g, "schedule_id"), "schedule_name", s == null ? J.s(g, "event_name") : J.s(s, "name"),
                "oneseed_name", J.s(g, "oneseed_name"), "twoseed_name", J.s(g, "twoseed_name"), "status", "1",
                "bets_time", J.now(), "schedule_date", J.s(g, "start_time")));
        return J.obj("oneseed", J.s(option, "oneseed_odds"), "twoseed", J.s(option, "twoseed_odds"));
    }

    static Object myBets(Req q) {
        int uid = q.uid();
        List<JsonObject> rows = new ArrayList<>(q.st.where("bets", "uid", uid));
        java.util.Collections.reverse(rows);
        return J.obj("count", String.valueOf(rows.size()), "reap_profit", "0",
                "list", J.arr(J.slice(rows, q.integer("page", 1), q.integer("page_size", 20))));
    }
}
