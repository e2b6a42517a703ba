package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

/**
 * Holds Method handles that are resolved reflectively when the class loads.
 */
public final class ReflectionMethodBinder extends EncryptedStringTable
{

    // Filled in by bindMembers, which resolves these fields by their names.
    static Method f_77277da8793044e3;
    static Method f_93f307d6657f1630;
    static Method f_aae84b6133968ca4;

    static
    {
        // Binding happens at class load, so the fields are set before any code in this class can
        // read them.
        EncryptedStringTable.bindMembers(ReflectionMethodBinder.class.getClassLoader(), ReflectionMethodBinder.class, EncryptedStringTable.methodBinderTargetName());
    }
}
