/*
 * Holds one live tab as a plain bean made of an id, a name and a PropertiesBean. Setters store
 * values and getters return them unchanged. Every constructor and accessor sets its own slot in a
 * class-wide JaCoCo probe array, which $jacocoInit fetches once and then reuses.
 */
package com.lx.competition.entity.live;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LiveTabEntity {
    /**
     * Null until the first $jacocoInit call; after that it is shared by every LiveTabEntity.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Null until setProperties is called. Callers reading through it must check first.
     */
    private PropertiesBean properties;
    private int id;
    private String name;

    public LiveTabEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public PropertiesBean getProperties() {
        boolean[] probes = $jacocoInit();
        PropertiesBean properties = this.properties;
        probes[1] = true;
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        boolean[] probes = $jacocoInit();
        this.properties = properties;
        probes[2] = true;
    }

    public int getId() {
        boolean[] probes = $jacocoInit();
        int id = this.id;
        probes[3] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[4] = true;
    }

    public String getName() {
        boolean[] probes = $jacocoInit();
        String name = this.name;
        probes[5] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[6] = true;
    }

    /**
     * Declares no data fields, so an instance only records that its constructor ran; its probe
     * array therefore needs a single slot.
     */
    public static class PropertiesBean {
        private static transient boolean[] $jacocoData;

        public PropertiesBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = PropertiesBean.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // 1 slot, index 0, used only by the constructor.
            boolean[] probes = Offline.getProbes(1990753151041639564L, "com/lx/competition/entity/live/LiveTabEntity$PropertiesBean", 1);
            PropertiesBean.$jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = LiveTabEntity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 7 slots: index 0 for the constructor and indices 1 to 6 for the three accessor pairs.
        boolean[] probes = Offline.getProbes(7628054600598946384L, "com/lx/competition/entity/live/LiveTabEntity", 7);
        LiveTabEntity.$jacocoData = probes;
        return probes;
    }
}
