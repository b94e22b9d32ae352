/*
 * Holds one row of a user's guess detail list as plain string fields that are set and read through
 * paired getters and setters with no checks or conversion, so null or any text passes through
 * unchanged. It implements Serializable, so a whole row can be serialized. Each accessor and the
 * constructor first get a shared coverage probe array through $jacocoInit and mark their own slot
 * true. The array is fetched lazily on first use and then reused by every instance.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Every field starts null after the no-argument constructor; nothing here requires a particular
 * order of setter calls.
 */
public class MyGuduessDetailList implements Serializable {
    /**
     * Being static, this array is shared by all instances and is never part of a serialized row.
     * It stays null until $jacocoInit first fills it.
     */
    private static transient boolean[] $jacocoData;

    private String match_option_id;//盘口id

    private String schedule_name;
    private String schedule_id;

    private String bets_time;
    private String bet_team_name;//竞猜队名称
    private String option_name;//盘口名称

    private String oneseed_name;// 队名一

    private String status;//竞猜状态

    private String bets_id;//竞猜id
    private String twoseed_name;

    /**
     * Kept as text like bets_num and odds_str, so callers must parse any numeric value themselves.
     */
    private String gold;

    /**
     * The spelling differs from bet_team_name (bets_ versus bet_), and each accessor follows its
     * own field's spelling.
     */
    private String bets_team_id;

    private String bets_num;
    private String odds_str;//盘口赔率
    private String schedule_date;

    public String getMatch_option_id() {
        // Slot 1 records that this getter ran. Each field's getter and setter take consecutive
        // slots, from 1 for getMatch_option_id up to 30 for setSchedule_date.
        boolean[] $jacocoInit = $jacocoInit();
        // The value is read into a local before the probe is marked, so the slot is set just
        // before the return.
        String str = this.match_option_id;
        $jacocoInit[1] = true;
        return str;
    }

    public void setMatch_option_id(String match_option_id) {
        boolean[] $jacocoInit = $jacocoInit();
        // Stores the reference as given, with no copy, trim or null check.
        this.match_option_id = match_option_id;
        $jacocoInit[2] = true;
    }

    public String getSchedule_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.schedule_name;
        $jacocoInit[3] = true;
        return str;
    }

    public void setSchedule_name(String schedule_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.schedule_name = schedule_name;
        $jacocoInit[4] = true;
    }

    public String getSchedule_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.schedule_id;
        $jacocoInit[5] = true;
        return str;
    }

    public void setSchedule_id(String schedule_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.schedule_id = schedule_id;
        $jacocoInit[6] = true;
    }

    public String getBets_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.bets_time;
        $jacocoInit[7] = true;
        return str;
    }

    public void setBets_time(String bets_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bets_time = bets_time;
        $jacocoInit[8] = true;
    }

    public String getBet_team_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.bet_team_name;
        $jacocoInit[9] = true;
        return str;
    }

    public void setBet_team_name(String bet_team_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bet_team_name = bet_team_name;
        $jacocoInit[10] = true;
    }

    public String getOption_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.option_name;
        $jacocoInit[11] = true;
        return str;
    }

    public void setOption_name(String option_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.option_name = option_name;
        $jacocoInit[12] = true;
    }

    public String getOneseed_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.oneseed_name;
        $jacocoInit[13] = true;
        return str;
    }

    public void setOneseed_name(String oneseed_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.oneseed_name = oneseed_name;
        $jacocoInit[14] = true;
    }

    public String getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.status;
        $jacocoInit[15] = true;
        return str;
    }

    public void setStatus(String status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[16] = true;
    }

    public String getBets_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.bets_id;
        $jacocoInit[17] = true;
        return str;
    }

    public void setBets_id(String bets_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bets_id = bets_id;
        $jacocoInit[18] = true;
    }

    public String getTwoseed_name() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.twoseed_name;
        $jacocoInit[19] = true;
        return str;
    }

    public void setTwoseed_name(String twoseed_name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.twoseed_name = twoseed_name;
        $jacocoInit[20] = true;
    }

    public String getGold() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.gold;
        $jacocoInit[21] = true;
        return str;
    }

    public void setGold(String gold) {
        boolean[] $jacocoInit = $jacocoInit();
        this.gold = gold;
        $jacocoInit[22] = true;
    }

    public String getBets_team_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.bets_team_id;
        $jacocoInit[23] = true;
        return str;
    }

    public void setBets_team_id(String bets_team_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bets_team_id = bets_team_id;
        $jacocoInit[24] = true;
    }

    public String getBets_num() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.bets_num;
        $jacocoInit[25] = true;
        return str;
    }

    public void setBets_num(String bets_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bets_num = bets_num;
        $jacocoInit[26] = true;
    }

    public String getOdds_str() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.odds_str;
        $jacocoInit[27] = true;
        return str;
    }

    public void setOdds_str(String odds_str) {
        boolean[] $jacocoInit = $jacocoInit();
        this.odds_str = odds_str;
        $jacocoInit[28] = true;
    }

    public String getSchedule_date() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.schedule_date;
        $jacocoInit[29] = true;
        return str;
    }

    public void setSchedule_date(String schedule_date) {
        boolean[] $jacocoInit = $jacocoInit();
        this.schedule_date = schedule_date;
        $jacocoInit[30] = true;
    }

    /**
     * Returns the cached probe array and asks the JaCoCo Offline runtime for it only while
     * $jacocoData is still null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        // Once the array is stored, later calls from any instance or accessor return it directly
        // without another runtime request.
        if (data != null) {
            return data;
        }
        // The request passes the class id, the class's internal name and a size of 31. That gives
        // slot 0 to the constructor and slots 1 to 30 to the fifteen getter and setter pairs.
        boolean[] probes = Offline.getProbes(6995943489158681266L, "com/lx/competition/mvp/model/guess/MyGuduessDetailList", 31);
        // The array is cached before it is returned, so the first caller and all later ones mark
        // slots in the same array.
        $jacocoData = probes;
        return probes;
    }

    public MyGuduessDetailList() {
        // Marks slot 0 and leaves every field null.
        $jacocoInit()[0] = true;
    }
}
