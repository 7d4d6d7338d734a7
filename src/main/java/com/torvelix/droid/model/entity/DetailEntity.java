/*
 * An article as the server sends it. Gson maps the snake_case JSON names onto the fields.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An article: its page url, collect state (1 collected), comment count, title and summary.
 */
public class DetailEntity {
    private String url;
    /**
     * A value of 1 means the reader has collected the article.
     */
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("comment_num")
    private int commentNum;
    private String title;
    private String content;

    public String getUrl() {
        return url;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
