/*
 * A Realm-persisted post with getters and setters for all five fields. zanNumber is a plain int
 * with no bounds checks, so a like-count change is a read-modify-write. On a stored instance it
 * must happen inside one Realm write transaction.
 */
package com.obnolia.wb25sh.model;

import io.realm.RealmObject;

/**
 * A post in the plaza: text and/or an image by the user userId, with its like count.
 */
public class MomentModel extends RealmObject {
    private int id;
    private int userId;
    private String content;
    private String img;
    private int zanNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getZanNumber() {
        return zanNumber;
    }

    public void setZanNumber(int zanNumber) {
        this.zanNumber = zanNumber;
    }
}
