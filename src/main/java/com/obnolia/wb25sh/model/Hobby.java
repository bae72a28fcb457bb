/*
 * A Realm object wrapping one hobby string, kept in UserModel's hobbies list.
 */
package com.obnolia.wb25sh.model;

import io.realm.RealmObject;

public class Hobby extends RealmObject {
    private String hobby;

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }
}
