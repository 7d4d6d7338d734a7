/*
 * An article's comment count and the list of top-level comments that came with it.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

/**
 * An article's comments.
 * count : 2
 * list : [ReplyEntity]
 */
public class CommentEntity {
    /**
     * This is the count the server reports, which can differ from the size of list.
     */
    private int count;
    private List<ReplyEntity> list;

    public int getCount() {
        return count;
    }

    public List<ReplyEntity> getList() {
        return list;
    }
}
