/*
 * Immutable pairing of a title with an int image id, both fixed at construction.
 */
package com.miveto.winsky.operationalanaly.model.bean;

public class GridItem {
    private String title;
    private int imageId;

    public GridItem(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }
}
