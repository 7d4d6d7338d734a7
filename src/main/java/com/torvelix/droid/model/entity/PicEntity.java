package com.torvelix.droid.model.entity;

/**
 * An uploaded picture.
 * img : its url
 */
public class PicEntity {
    /**
     * A url, and the same shape as each item of PrenatalUserEntity's img_list.
     */
    private String img;

    public String getImg() {
        return img;
    }
}
