package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * Share setting from platform_switch, kept in UMModel's cache.
 * image : thumbnail url of shared pages
 */
public class ShareEntity implements Serializable {
    /**
     * Must stay Serializable to be cached along with UMModel.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
