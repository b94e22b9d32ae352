/*
 * A share event tagged with PushType.Event_Article that carries a section id and an article id as
 * strings. It inherits the fixed shared-task filter pair that LxShareEvent._validate checks.
 */
package com.lx.competition.core.event.share;

import com.lx.competition.core.alias.PushType;

public class LxArticleShareEvent extends LxShareEvent {

    private String mSectionId;
    private String mArticleId;

    /**
     * 默认构造器
     *
     * @param sectionId
     * @param articleId
     */
    public LxArticleShareEvent(String sectionId, String articleId) {
        super(PushType.Event_Article);
        mSectionId = sectionId;
        mArticleId = articleId;
    }

    public String getSectionId() {
        return mSectionId;
    }

    public String getArticleId() {
        return mArticleId;
    }

    /**
     * A factory with the same argument order as the constructor. Both values are strings, so
     * swapping them still compiles.
     */
    public static LxArticleShareEvent _initialize(String sectionId, String articleId) {
        return new LxArticleShareEvent(sectionId, articleId);
    }
}
