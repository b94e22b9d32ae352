/*
 * Holds the values sent when a team is created: country id, game id, team name and token go in
 * through the constructor, and a Properties object with a description and logo can be attached
 * afterwards through setProperties. Each constructor and setter first marks a JaCoCo coverage
 * probe in a static boolean array that is fetched once and then cached.
 */
package com.lx.competition.entity.team;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PostTeamParams {

    /**
     * Jacoco运行时测试替身
     * * * * * * * * * * * * * * * * *
     **/
    private transient static boolean[] $jacocoData;


    /**
     * 国家id
     */
    private String country_id;

    /**
     * 游戏
     */
    private String game_id;

    /**
     * 战队名称
     */
    private String name;

    private String token;

    /**
     * properties : {"desc":"描述信息","logo":"图片地址"}
     */

    private Properties properties;

    public PostTeamParams(String country_id, String game_id, String name, String token) {
        boolean[] probes = $jacocoInit();
        this.country_id = country_id;
        this.game_id = game_id;
        this.name = name;
        this.token = token;
        // Probe 0 is marked only after all four fields are assigned, so it records a constructor
        // that ran to the end.
        probes[0] = true;
    }

    public void setProperties(Properties properties) {
        $jacocoInit()[1] = true;
        this.properties = properties;
    }

    /**
     * Asks the JaCoCo offline runtime for a 2-slot array (slot 0 for the constructor, slot 1 for
     * setProperties), keyed by class id and internal name, then caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(6632369131546338743L, "com/lx/competition/entity/team/PostTeamParams", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }


    public static class Properties {
        private transient static boolean[] $jacocoData;
        /**
         * desc : 描述信息
         * logo : 图片地址
         */
        private String desc;
        private String logo;

        public Properties(String desc, String logo) {
            boolean[] arrayOfBoolean = $jacocoInit();
            this.desc = desc;
            this.logo = logo;
            arrayOfBoolean[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null) {
                arrayOfBoolean = Offline
                        .getProbes(9010623108578864723L, "com/lx/competition/entity/team/PostTeamParams$Properties", 1);

                $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
        }
    }
}
