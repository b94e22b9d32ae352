package com.lx.competition.widget.scroll_table;

/**
 * The fixed first cell of a table row.
 */
public class OnlineSaleBean {

    private final String mCompanyName;

    /**
     * The name is kept as given; null is not checked.
     */
    public OnlineSaleBean(String companyName) {
        mCompanyName = companyName;
    }

    public String getCompanyName() {
        return mCompanyName;
    }
}
