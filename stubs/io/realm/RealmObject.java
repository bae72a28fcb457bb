/*
 * Stand-in for Realm's model base class (see Realm.java): the store keeps plain objects, so it adds
 * nothing.
 */
package io.realm;

public abstract class RealmObject {
}
