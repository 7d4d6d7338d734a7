/*
 * A nested reply under a comment: its id, the author's uid and name, the text, and whether it is
 * the reader's own.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A nested reply under a comment.
 */
public class ReplysEntity implements Serializable {
    private int id;
    private int uid;
    private String name;
    private String content;
    /**
     * A value of 1 marks the reader's own reply, as in ReplyEntity.
     */
    @SerializedName("is_mine")
    private int isMine;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getIsMine() {
        return isMine;
    }
}
