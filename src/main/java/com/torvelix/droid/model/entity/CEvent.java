package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * A comment action handed between the article page and its dialogs: type ("1" nested reply, "2"
 * top-level comment), article id, comment id, nested reply id, the user id and a text (the user's
 * name, or the comment text when posted).
 */
public class CEvent implements Serializable {
    /**
     * "1" means a nested reply, "2" a top-level comment.
     */
    private String type;
    private String aId;
    private String cId;
    private String cIds;
    private String uId;
    private String content;

    /**
     * The order is type, article, comment, nested reply, user, text. All are strings, so swapping
     * two still compiles.
     */
    public CEvent(String type, String aId, String cId, String cIds, String uId, String content) {
        this.type = type;
        this.aId = aId;
        this.cId = cId;
        this.cIds = cIds;
        this.uId = uId;
        this.content = content;
    }

    public String getType() {
        return type;
    }


    public String getcId() {
        return cId;
    }

    public String getcIds() {
        return cIds;
    }

    public String getuId() {
        return uId;
    }

    public String getContent() {
        return content;
    }
}
