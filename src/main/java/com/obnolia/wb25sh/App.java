/*
 * Initializes Realm once at process start, before any activity can open the database.
 */
package com.obnolia.wb25sh;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
