/*
 * Holds a three-level place hierarchy for a picker. An AreaEntity carries a name and a list of
 * CityBean, and each CityBean carries a name and a list of area name strings. The picker reads
 * getPickerViewText, which returns only the top-level name. Every method first fetches a shared
 * static boolean array through $jacocoInit and then sets its own slot in that array to true.
 */
package com.lx.competition.entity.shop;

import com.lx.competition.widget.wheelview.interfaces.IPickerViewData;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AreaEntity implements IPickerViewData {
    private static transient boolean[] $jacocoData;

    private String name;
    private List<CityBean> city;

    public String getName() {$jacocoInit()[1] = true;
        return name;
    }

    public void setName(String name) {boolean[] probes = $jacocoInit();
        this.name = name;
        probes[2] = true;
    }

    /**
     * These accessors read and write the field named city even though their names say CityList.
     * They keep the exact list passed in, not a copy.
     */
    public List<CityBean> getCityList() {$jacocoInit()[3] = true;
        return city;
    }

    public void setCityList(List<CityBean> city) {boolean[] probes = $jacocoInit();
        this.city = city;
        probes[4] = true;
    }

    @Override
    public String getPickerViewText() {$jacocoInit()[5] = true;
        return this.name;
    }

    public static class CityBean {
        private static transient boolean[] $jacocoData;

        public String getName() {$jacocoInit()[1] = true;
            return name;
        }

        public void setName(String name) {boolean[] probes = $jacocoInit();
            this.name = name;
            probes[2] = true;
        }

        private String name;
        private List<String> area;

        public List<String> getArea() {$jacocoInit()[3] = true;
            return area;
        }

        public void setArea(List<String> area) {boolean[] probes = $jacocoInit();
            this.area = area;
            probes[4] = true;
        }

        public CityBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(7148214070167358329L, "com/lx/competition/entity/shop/AreaEntity$CityBean", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    public AreaEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Fetches the array from Offline.getProbes on first use and caches it in $jacocoData, so later
     * calls skip the lookup. The requested size, 6, covers slots 0 to 5 used by this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5915791825919204077L, "com/lx/competition/entity/shop/AreaEntity", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
