/*
 * A Realm-persisted profile filled through setters. phone, isOwner and address can be written but
 * not read through this class, so a lookup by phone is a Realm query on the field name, as
 * UserUtil does. hobbies starts as an empty list, so a new object never has it null.
 */
package com.obnolia.wb25sh.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A stored user. Owners are the users registered on this device; the others are the moments'
 * authors and the system user.
 */
public class UserModel extends RealmObject {
    private int id;
    private String name;
    private String phone;
    private int gender;
    /**
     * Realm names the column after the field, so queries on ownership must use isOwner, not owner.
     */
    private boolean isOwner;
    private String headUrl;
    private int age;
    private String address;
    private RealmList<Hobby> hobbies = new RealmList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the field itself, so adding to it changes this user's hobbies. On a stored user that
     * needs a write transaction.
     */
    public RealmList<Hobby> getHobbies() {
        return hobbies;
    }
}
