/*
 * Routes equals, hashCode and toString through Method objects held in static fields that this
 * class never assigns itself. Its static block passes the class loader, the class itself and a
 * string array from decodeString10 to EncryptedStringTable.bindMembers.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class ReflectiveObjectProxy extends EncryptedStringTable {

    static Method equalsMethod;
    static Method hashCodeMethod;
    static Method toStringMethod;
    static Method extraMethod;

    static {
        ClassLoader loader = ReflectiveObjectProxy.class.getClassLoader();
        String[] encoded = EncryptedStringTable.decodeString10();
        EncryptedStringTable.bindMembers(loader, ReflectiveObjectProxy.class, encoded);
    }

    public ReflectiveObjectProxy() {}

    @Override
    public final boolean equals(Object obj) {
        // The result is cast and unboxed, so the invoked method must return a non-null Boolean;
        // hashCode has the same need for an Integer.
        return (Boolean) invokeOnTarget(equalsMethod, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) invokeOnTarget(hashCodeMethod);
    }

    @Override
    public final String toString() {
        return (String) invokeOnTarget(toStringMethod);
    }
}
