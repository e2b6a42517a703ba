/*
 * Class loading runs bindMethods with this class, its loader and decodeString03's result. equals
 * and hashCode delegate to invokeOnTarget with static Method fields and unbox the results, so a
 * null return throws NullPointerException.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class ReflectiveProxyObject extends ReflectiveMethodBinder
{
    static
    {
        ReflectiveMethodBinder.bindMethods(ReflectiveProxyObject.class.getClassLoader(), ReflectiveProxyObject.class, ReflectiveMethodBinder.decodeString03());
    }
    
    static Method hashCodeMethod;
    
    @Override
    public boolean equals(final Object obj) 
    {
        return (Boolean) invokeOnTarget(equalsMethod, obj);
    }
    static Method equalsMethod;
    
    @Override
    public int hashCode() 
    {
        return (Integer) invokeOnTarget(hashCodeMethod);
    }
    static Method toStringMethod;
}
