/*
 * Holds a headline's name, its comment and praise counts as text, and an optional list of
 * pictures.
 */
package com.lx.competition.entity.headline;

import java.util.List;

/**
 * A headline of the featured page: its name, comment and praise counts and its pictures.
 */
public class HeadLineEntity {

    private String name;
    private String comment;
    private String praise;
    private List<ImgsBean> imgList;

    /**
     * The constructor leaves imgList null; setImgList adds pictures later, so readers of
     * getImgList must allow for null.
     */
    public HeadLineEntity(String name, String comment, String praise) {
        this.name = name;
        this.comment = comment;
        this.praise = praise;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getPraise() {
        return praise;
    }

    public List<ImgsBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgsBean> imgList) {
        this.imgList = imgList;
    }

    public static class ImgsBean {
        private int id;
        private String url;

        /**
         * Each picture pairs an id with its image address; only the address has a getter.
         */
        public ImgsBean(int id, String url) {
            this.id = id;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
