/*
 * Holds seven static Method slots that this class never assigns itself. Its static block passes
 * the class loader, the class itself and a string array from EncryptedStringTable.decodeString08
 * to EncryptedStringTable.bindMembers.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class ReflectionMethodTable extends EncryptedStringTable {

    static Method reflectedMethod1;
    static Method reflectedMethod2;
    static Method reflectedMethod3;
    static Method reflectedMethod4;
    static Method reflectedMethod5;
    static Method reflectedMethod6;
    static Method reflectedMethod7;

    static {
        ClassLoader loader = ReflectionMethodTable.class.getClassLoader();
        String[] encoded = EncryptedStringTable.decodeString08();
        EncryptedStringTable.bindMembers(loader, ReflectionMethodTable.class, encoded);
    }

    public ReflectionMethodTable() {}
}
