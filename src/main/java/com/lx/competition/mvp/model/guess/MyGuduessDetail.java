/*
 * Bundles a count, a reap_profit value and a list of MyGuduessDetailList rows, each stored exactly
 * as set.
 */
package com.lx.competition.mvp.model.guess;

import java.io.Serializable;
import java.util.List;

public class MyGuduessDetail implements Serializable {


   private String  count;
/**
 * Held as text. No parsing or summing over list happens here, so it need not equal anything
 * derived from the rows.
 */
private String reap_profit;
private List<MyGuduessDetailList> list;



    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }


    public void setReap_profit(String reap_profit) {
        this.reap_profit = reap_profit;
    }

    public String getReap_profit() {
        return reap_profit;
    }

    public void setList(List<MyGuduessDetailList> list) {
        this.list = list;
    }

    public List<MyGuduessDetailList> getList() {
        return list;
    }


}
