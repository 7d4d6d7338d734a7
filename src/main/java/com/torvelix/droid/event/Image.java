/*
 * Immutable holder for one image string, set by the constructor and read through getImage.
 */
package com.torvelix.droid.event;

public class Image {
    private String image;

    public Image(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
