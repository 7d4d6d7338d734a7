/*
 * Immutable holder for one author string, set by the constructor and read through getAuthor.
 */
package com.torvelix.droid.event;

public class Author {
    private String author;

    public Author(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }
}
