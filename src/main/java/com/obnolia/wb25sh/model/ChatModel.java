/*
 * A Realm-persisted record whose private fields Realm stores as columns. userId and createTime
 * have setters but no getters here, so they can only be read through queries by field name. Once
 * the object is stored, every setter must run inside a Realm write transaction.
 */
package com.obnolia.wb25sh.model;

import io.realm.RealmObject;

/**
 * A conversation from userId to toUserId; lastChatId is the id of its latest message.
 */
public class ChatModel extends RealmObject {
    private int id;
    private int userId;
    private int toUserId;
    private long createTime;
    private int lastChatId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(int lastChatId) {
        this.lastChatId = lastChatId;
    }
}
