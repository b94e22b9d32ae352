/*
 * Plain record of an id, a name, a game id and a module string. Each field is read and written
 * only through its own getter and setter, with no checks and no links between fields. Every
 * accessor first obtains the class's cached probe array and marks its own slot in it.
 */
package com.lx.competition.entity.match.v2;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchType {
    private static transient boolean[] $jacocoData;

    public MatchType(){boolean[] $jacocoInit = $jacocoInit(); $jacocoInit[0] = true;}
    /**
     * id : 0
     * name : 测试1
     * game_id : 0
     * module : 0
     */

    private int id;
    private String name;
    private int game_id;
    /**
     * Typed as String, while the sample above shows 0. If Gson reads it, a JSON number 0 arrives
     * as the text "0", so compare it as a string, not a number.
     */
    private String module;

    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[1] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[2] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[3] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[4] = true;
    }

    public int getGame_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int game_id = this.game_id;
        $jacocoInit[5] = true;
        return game_id;
    }

    public void setGame_id(int game_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.game_id = game_id;
        $jacocoInit[6] = true;
    }

    public String getModule() {
        boolean[] $jacocoInit = $jacocoInit();
        String module = this.module;
        $jacocoInit[7] = true;
        return module;
    }

    public void setModule(String module) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        $jacocoInit[8] = true;
    }

    /**
     * Caches a 9-slot probe array on its first call. Slot 0 is for the constructor and slots 1 to
     * 8 are for the eight accessors, in method order.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2652783530916918557L, "com/lx/competition/entity/match/v2/MatchType", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
