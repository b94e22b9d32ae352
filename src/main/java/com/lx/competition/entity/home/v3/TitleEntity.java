package com.lx.competition.entity.home.v3;

/**
 * Title of a home section: its name, the text of its right-hand button and whether that button
 * shows.
 */
public class TitleEntity {

    private String titleName;
    /**
     * This is the only field with a setter, so the button's visibility can change after
     * construction while name, text and type stay fixed.
     */
    private boolean defaultShow;
    private String subTitle;
    private Type type;

    public TitleEntity(String titleName, boolean defaultShow, String subTitle, Type type) {
        this.titleName = titleName;
        this.defaultShow = defaultShow;
        this.subTitle = subTitle;
        this.type = type;
    }

    public String getTitleName() {
        return titleName;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Type getType() {
        return type;
    }

    /**
     * The home sections in adapter position order (0 match, 1 schedule, 2 video, 3 information);
     * intentTitle is the text of the section's bottom link.
     */
    public enum Type {
        /**
         * The declaration order gives the adapter positions listed above, and ordinal() follows it
         * too, so reordering shifts the sections. Only MATCH shows its button by default.
         */
        MATCH("热门比赛", true, "全部比赛", ""),
        /**
         * An empty string means the section has no button text (INFORMATION) or no bottom link
         * (MATCH).
         */
        SCHEDULE("赛程", false, "换一批", "全部赛程"),
        VIDEO("短视频", false, "换一批", "查看全部视频"),
        INFORMATION("资讯", false, "", "查看全部资讯");

        private String title;
        private boolean defaultShow;
        private String subTitle;
        private String intentTitle;

        Type(String title, boolean defaultShow, String subTitle, String intentTitle) {
            this.title = title;
            this.defaultShow = defaultShow;
            this.subTitle = subTitle;
            this.intentTitle = intentTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDefaultShow() {
            return defaultShow;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getIntentTitle() {
            return intentTitle;
        }
    }
}
