/*
 * A Realm-persisted message. id and chatId have setters but no getters here, so they are reached
 * by field name in queries, as the tests do with find(MessageModel.class, "id", 2000). Changing a
 * stored instance needs an open write transaction.
 */
package com.obnolia.wb25sh.model;

import io.realm.RealmObject;

/**
 * One message of the chat chatId, sent by userId; createTime is in epoch milliseconds.
 */
public class MessageModel extends RealmObject {
    private int id;
    private int userId;
    private int chatId;
    private String content;
    private long createTime;

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
