/*
 * Fixes the tag item type to String; subclasses still build each tag's view in getView.
 */
package com.lx.competition.widget.flowlayout.string;

import com.lx.competition.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tags that are plain texts.
 */
public abstract class TagStringAdapter extends TagAdapter<String> {

    public TagStringAdapter(List<String> datas) {
        super(datas);
    }
}
