/*
 * A share event tagged with PushType.Event_Vod that carries a video id, title, play link and cover
 * image, all as strings. It inherits the filter pair from LxShareEvent.
 */
package com.lx.competition.core.event.share;

import com.lx.competition.core.alias.PushType;

public class LxVodShareEvent extends LxShareEvent {

    private String videoId;
    private String title;
    private String playLink;
    private String coverImg;

    /**
     * 默认构造器
     *
     * @param videoId
     * @param title
     * @param playLink
     * @param coverImg
     */
    public LxVodShareEvent(String videoId, String title, String playLink, String coverImg) {
        // Sets the push type and filter pair before the four payload fields are assigned.
        super(PushType.Event_Vod);

        this.videoId = videoId;
        this.title = title;
        this.playLink = playLink;
        this.coverImg = coverImg;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayLink() {
        return playLink;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Keeps the constructor's argument order. All four arguments are strings, so swapped arguments
     * compile and show up only as wrong data.
     */
    public static LxVodShareEvent _initialize(String videoId, String title, String playLink, String coverImg) {
        return new LxVodShareEvent(videoId, title, playLink, coverImg);
    }
}
