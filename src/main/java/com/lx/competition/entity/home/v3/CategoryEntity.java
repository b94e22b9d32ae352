package com.lx.competition.entity.home.v3;

/**
 * One cell of the home category strip: its icon, its name and the category it opens.
 */
public class CategoryEntity {

    private int imgResId;
    private String name;
    private Category category;

    /**
     * The cell's icon, label and target travel together; there are no setters, so a cell cannot
     * change after it is built.
     */
    public CategoryEntity(int imgResId, String name, Category category) {
        this.imgResId = imgResId;
        this.name = name;
        this.category = category;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * In the order of the home category images and names.
     */
    public enum Category {
        TASK,
        SHOP,
        /**
         * Challenge is in mixed case, unlike TASK and SHOP; name() and valueOf use it exactly as
         * written.
         */
        Challenge
    }
}
