/*
 * Wraps a target object built through a constructor that is bound when the class loads.
 * bindMembers, from EncryptedStringTable, fills the static Method and Constructor fields from a
 * decoded descriptor using this class's loader. The string constructor builds the target from its
 * argument and 16. equals, hashCode and toString forward to the target through invokeOnTarget.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wrapper around a value built from a hexadecimal string; all calls are
 * forwarded via reflection to members bound in the static initializer.
 */
public final class ReflectiveHandle extends EncryptedStringTable {
    /**
     * These static members are shared by all instances and are set only by the static initializer.
     */
    static Method equalsMethod;
    static Method hashCodeMethod;
    static Constructor targetConstructor;
    static Method toStringMethod;
    static Method extraMethod;

    static {
        // The fields stay null until this completes, so every constructor and forwarded call
        // depends on it.
        bindMembers(ReflectiveHandle.class.getClassLoader(), ReflectiveHandle.class, decodeString20());
    }

    public ReflectiveHandle(String str) {
        try {
            // target is inherited from EncryptedStringTable.
            this.target = targetConstructor.newInstance(str, 16);
        } catch (InstantiationException e) {
            e.printStackTrace();
            // Each reflective failure prints its stack trace and throws a RuntimeException with no
            // cause, so the original error appears only in the log output.
            throw new RuntimeException();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            throw new RuntimeException();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * Leaves target unset.
     */
    public ReflectiveHandle() {
    }

    @Override
    public final boolean equals(Object obj) {
        // The reflective result is unboxed from Boolean.
        return ((Boolean) invokeOnTarget(equalsMethod, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) invokeOnTarget(hashCodeMethod)).intValue();
    }

    @Override
    public final String toString() {
        return (String) invokeOnTarget(toStringMethod);
    }
}
