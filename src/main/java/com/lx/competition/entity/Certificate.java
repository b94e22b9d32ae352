/*
 * Holds a certificate type as an id and a display name, and _default builds the fixed list of
 * choices.
 */
package com.lx.competition.entity;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型: 0 身份证, 1 其他证件
 */
public class Certificate {

    private int id;

    private String name;

    public Certificate(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static List<Certificate> _default() {
        List<Certificate> list = new ArrayList<>();
        // Names come from the app's string resources, so the list follows the app language, and
        // the application instance must already exist. Each call returns a new list.
        list.add(new Certificate(0, LXApplication.getInstance().getString(R.string.txt_id)));
        list.add(new Certificate(1, LXApplication.getInstance().getString(R.string.txt_other_verify)));
        return list;
    }
}
