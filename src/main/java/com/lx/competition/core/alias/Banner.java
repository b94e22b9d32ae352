package com.lx.competition.core.alias;

import com.lx.competition.R;

/**
 * 轮播图加载前显示的本地轮播: 0 赛事, 1 创建战队, 2 资讯.
 * desc 存入轮播的 url: 赛事为比赛 id, 资讯为文章 id (点击时按 id 打开)
 */
public enum Banner {
    /**
     * position equals ordinal() for each constant here, and all three share the same placeholder
     * image.
     */
    MATCH(R.drawable.ic_place_home_banner, "1", 0),
    TEAM(R.drawable.ic_place_home_banner, "创建战队", 1),
    INFORMATION(R.drawable.ic_place_home_banner, "1", 2);

    public final int imgResId;
    public final String desc;
    public final int position;

    Banner(int imgResId, String desc, int position) {
        this.imgResId = imgResId;
        this.desc = desc;
        this.position = position;
    }
}
