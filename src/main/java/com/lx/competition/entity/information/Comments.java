/*
 * Read-only: each field has only a getter. list holds My comment rows and is not initialised here,
 * so it is null unless the data that fills the object supplies it.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an article's comments.
 */
public class Comments implements Serializable {

    private int totalRow;
    private boolean lastPage;
    private List<My> list;

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<My> getList() {
        return list;
    }
}
