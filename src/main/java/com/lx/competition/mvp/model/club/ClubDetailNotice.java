/*
 * Holds one record of three integer ids, title and content text, an operator string and two string
 * timestamps. Each value is read and written only through its getter and setter, with no checks or
 * conversion. Every constructor and accessor first obtains the shared coverage probe array from
 * $jacocoInit and then sets its own slot, so calls may come in any order.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClubDetailNotice implements java.io.Serializable{

    /**
     * Static, so it is shared by every instance and never written when an instance is serialized.
     * It is null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The three ints start at 0 and accept any value, negative included. object_type is stored as
     * given, with no set of allowed codes checked here.
     */
    private int notice_id;
    private int object_id;
    private int object_type;
    private String title;
    private String content;
    private String operator;
    private String create_time;
    private String update_time;

    /**
     * Marks probe slot 0 only; all fields keep their defaults of 0 or null.
     */
    public ClubDetailNotice() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Reads the field before marking slot 1, so the probe is set on each call just ahead of the
     * return.
     */
    public int getNotice_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int notice_id = this.notice_id;
        $jacocoInit[1] = true;
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.notice_id = notice_id;
        $jacocoInit[2] = true;
    }

    public int getObject_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int object_id = this.object_id;
        $jacocoInit[3] = true;
        return object_id;
    }

    public void setObject_id(int object_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.object_id = object_id;
        $jacocoInit[4] = true;
    }

    public int getObject_type() {
        boolean[] $jacocoInit = $jacocoInit();
        int object_type = this.object_type;
        $jacocoInit[5] = true;
        return object_type;
    }

    public void setObject_type(int object_type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.object_type = object_type;
        $jacocoInit[6] = true;
    }

    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[7] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[8] = true;
    }

    public String getContent() {
        boolean[] $jacocoInit = $jacocoInit();
        String content = this.content;
        $jacocoInit[9] = true;
        return content;
    }

    public void setContent(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[10] = true;
    }

    public String getOperator() {
        boolean[] $jacocoInit = $jacocoInit();
        String operator = this.operator;
        $jacocoInit[11] = true;
        return operator;
    }

    public void setOperator(String operator) {
        boolean[] $jacocoInit = $jacocoInit();
        this.operator = operator;
        $jacocoInit[12] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String create_time = this.create_time;
        $jacocoInit[13] = true;
        return create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[14] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String update_time = this.update_time;
        $jacocoInit[15] = true;
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[16] = true;
    }

    /**
     * Looks up the probe array from the JaCoCo offline runtime only while $jacocoData is null. It
     * passes the class id, the class name and a count of 17, which covers slots 0 through 16 used
     * above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(168261700148919491L, "com/lx/competition/mvp/model/club/ClubDetailNotice", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}
