package com.torvelix.droid.model.entity;

/**
 * One row of an article list.
 * id : 1
 * title : ...
 * content : summary
 */
public class ArticlesEntity {
    /**
     * Kept as text, even though the server sends a number.
     */
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
