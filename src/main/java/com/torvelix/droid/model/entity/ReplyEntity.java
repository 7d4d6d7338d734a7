package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level comment of an article with its nested replies. is_mine and is_like are 1 for the
 * reader's own comment and a comment the reader liked.
 */
public class ReplyEntity implements Serializable {
    /**
     * The ids are ints here, while CEvent carries comment ids as strings.
     */
    private int id;
    private int uid;
    private String name;
    private String content;
    /**
     * 1 for the reader's own comment.
     */
    @SerializedName("is_mine")
    private int isMine;
    /**
     * 1 when the reader has liked this comment.
     */
    @SerializedName("is_like")
    private int isLike;
    /**
     * Both counts come from the server. reply_num need not match the size of reply_list.
     */
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("reply_num")
    private int replyNum;
    /**
     * Must stay Serializable along with this class, so the whole comment can be handed on.
     */
    @SerializedName("reply_list")
    private List<ReplysEntity> replyList;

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

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public List<ReplysEntity> getReplyList() {
        return replyList;
    }
}
