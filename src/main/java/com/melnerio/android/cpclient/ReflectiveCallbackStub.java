/*
 * Class loading runs bindMethods with this class, its loader and decodeStubKey's result; it also
 * declares one static Method field.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class ReflectiveCallbackStub extends ReflectiveMethodBinder
{
    static
    {
        ReflectiveMethodBinder.bindMethods(ReflectiveCallbackStub.class.getClassLoader(), ReflectiveCallbackStub.class, ReflectiveMethodBinder.decodeStubKey());
    }
    
    static Method targetMethod;
}
