/*
 * Class loading runs bindMethods with this class, its loader and decodeString06's result; it also
 * declares one static Method field.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public abstract class ReflectiveProxyBase extends ReflectiveMethodBinder
{
    static
    {
        ReflectiveMethodBinder.bindMethods(ReflectiveProxyBase.class.getClassLoader(), ReflectiveProxyBase.class, ReflectiveMethodBinder.decodeString06());
    }
    
    static Method proxyMethod;
}
