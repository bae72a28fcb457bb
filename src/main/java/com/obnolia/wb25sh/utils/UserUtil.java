package com.obnolia.wb25sh.utils;

import com.obnolia.wb25sh.model.UserModel;

import io.realm.Realm;

/**
 * Remembers who is signed in, by phone, and looks that user up in Realm.
 */
public class UserUtil {
    private static String phone;

    public static void setUser(String phone) {
        UserUtil.phone = phone;
    }

    public static UserModel getUser() {
        return Realm.getDefaultInstance().where(UserModel.class).equalTo("phone", phone).findFirst();
    }
}
