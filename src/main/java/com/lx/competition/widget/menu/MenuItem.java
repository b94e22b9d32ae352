package com.lx.competition.widget.menu;

/**
 * One entry of an {@link LxFilterMenu}: an icon (0 for none) and a text.
 */
public class MenuItem {

    private final int mIcon;

    private final String mText;

    /**
     * The icon is a drawable resource id; with 0 the menu shows the text alone.
     */
    public MenuItem(int icon, String text) {
        mIcon = icon;
        mText = text;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getText() {
        return mText;
    }
}
