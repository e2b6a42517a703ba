/*
 * Binds static reflective methods at class load from its own decoded descriptor and forwards
 * toString to the wrapped target through invokeOnTarget.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

/**
 * {@hide}
 */
public final class ReflectiveLabel extends EncryptedStringTable {
    static Method reflectedMethod1;
    static Method reflectedMethod2;
    static Method reflectedMethod3;
    static Method reflectedToString;
    static Method reflectedMethod4;

    static {
        bindMembers(ReflectiveLabel.class.getClassLoader(), ReflectiveLabel.class, decodeString07());
    }

    @Override
    public final String toString() {
        return (String) invokeOnTarget(reflectedToString);
    }
}
