/*
 * Holds one page of InformationItem results together with its paging figures: the total row count,
 * current page number, page size, total pages, and first-page and last-page flags. Each accessor
 * only reads or writes its own field. Nothing derives one figure from another, so whoever fills an
 * instance must make totalPage, firstPage and lastPage agree with totalRow, pageSize and
 * pageNumber. Each method also marks its own slot in a JaCoCo probe array that all instances
 * share.
 */
package com.lx.competition.entity.information;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Unlike ConsultComment, ContentDetail and ContentInfoDetail, this class does not implement
 * Serializable.
 */
public class Consult {
    /**
     * Static probe array from the JaCoCo runtime, fetched once by $jacocoInit and shared by all
     * instances; as a static field it is never part of any object's state.
     */
    private static transient boolean[] $jacocoData;
    private int totalRow;//总条数
    private int pageNumber;//当前页码
    private boolean firstPage;
    private boolean lastPage;
    /**
     * Not computed here: setTotalRow and setPageSize leave it unchanged, so it stays 0 until
     * setTotalPage is called.
     */
    private int totalPage;//分页后的总页数
    private int pageSize;//每页条数
    /**
     * Null until setList runs; setList stores the reference it receives, so later changes the
     * caller makes to that list show through getList.
     */
    private List<InformationItem> list;//文章list

    public Consult() {
        // Slot 0 of the 15 probes records that a constructor ran; accessors use slots 1 to 14 in
        // declaration order.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public void setTotalRow(int totalRow) {
        boolean[] $jacocoInit = $jacocoInit();
        this.totalRow = totalRow;
        $jacocoInit[1] = true;
    }

    public int getTotalRow() {
        boolean[] $jacocoInit = $jacocoInit();
        int totalRow = this.totalRow;
        $jacocoInit[2] = true;
        return totalRow;
    }

    public void setPageNumber(int pageNumber) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pageNumber = pageNumber;
        $jacocoInit[3] = true;
    }

    public int getPageNumber() {
        boolean[] $jacocoInit = $jacocoInit();
        int pageNumber = this.pageNumber;
        $jacocoInit[4] = true;
        return pageNumber;
    }

    public void setFirstPage(boolean firstPage) {
        boolean[] $jacocoInit = $jacocoInit();
        this.firstPage = firstPage;
        $jacocoInit[5] = true;
    }

    public boolean getFirstPage() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean firstPage = this.firstPage;
        $jacocoInit[6] = true;
        return firstPage;
    }

    public void setLastPage(boolean lastPage) {
        boolean[] $jacocoInit = $jacocoInit();
        this.lastPage = lastPage;
        $jacocoInit[7] = true;
    }

    public boolean getLastPage() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean lastPage = this.lastPage;
        $jacocoInit[8] = true;
        return lastPage;
    }

    public void setTotalPage(int totalPage) {
        boolean[] $jacocoInit = $jacocoInit();
        this.totalPage = totalPage;
        $jacocoInit[9] = true;
    }

    public int getTotalPage() {
        boolean[] $jacocoInit = $jacocoInit();
        int totalPage = this.totalPage;
        $jacocoInit[10] = true;
        return totalPage;
    }

    public void setPageSize(int pageSize) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pageSize = pageSize;
        $jacocoInit[11] = true;
    }

    public int getPageSize() {
        boolean[] $jacocoInit = $jacocoInit();
        int pageSize = this.pageSize;
        $jacocoInit[12] = true;
        return pageSize;
    }

    public void setList(List<InformationItem> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        $jacocoInit[13] = true;
    }

    public List<InformationItem> getList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<InformationItem> list = this.list;
        $jacocoInit[14] = true;
        return list;
    }

    /**
     * Returns the cached array when one exists; otherwise it asks Offline.getProbes for a 15-slot
     * array keyed by the class id and internal class name, then caches it. The count of 15 must
     * equal the highest slot index used (14) plus one, or an accessor would index past the end of
     * the array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-8440645052363395931L, "com/lx/competition/entity/information/Consult", 15);
        $jacocoData = probes;
        return probes;
    }
}
