// Stand-in for the card-provisioning SDK's internal class ReflectiveMethodBinder (not served by any registry).
// The SDK binds its holders' Method fields from hidden names; this stand-in binds nothing.
package com.melnerio.android.cpclient;

public abstract class ReflectiveMethodBinder extends EncryptedStringTable {
    public static void bindMethods(ClassLoader loader, Class holder, String className) {
        throw new UnsupportedOperationException("card-provisioning SDK reflection not available");
    }
}
