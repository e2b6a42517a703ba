/*
 * Wraps an object built through a reflectively bound constructor and forwards equals, hashCode and
 * toString to it through invokeOnTarget with bound Method fields. The static block fills those
 * Method and Constructor fields by name through EncryptedStringTable.bindMembers when the class is
 * initialized, before any instance exists, so the constructor and all three overrides depend on
 * that binding having succeeded.
 */
package com.melnerio.android.cpclient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxy extends EncryptedStringTable
{

    public ReflectiveProxy(String value)
    {
        try
        {
            // The single string argument goes to the bound constructor; any of the three
            // reflection failures is printed and rethrown as an unchecked RuntimeException, so
            // callers need no throws clause.
            target = f_ec3e11b565777083.newInstance(value);
        }
        catch(InstantiationException e)
        {
            e.printStackTrace();
            throw new RuntimeException();
        }
        catch(IllegalAccessException e)
        {
            e.printStackTrace();
            throw new RuntimeException();
        }
        catch(InvocationTargetException e)
        {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The result is cast to Boolean and unboxed, so the bound method must return a Boolean; a
        // null return would throw NullPointerException here.
        return ((Boolean)invokeOnTarget(f_b0fd6201d3ab2114, obj)).booleanValue();
    }

    @Override
    public final int hashCode()
    {
        // Same rule as equals: the bound method must return a non-null Integer.
        return ((Integer)invokeOnTarget(f_c8706b3bc70cf0ed)).intValue();
    }

    @Override
    public final String toString()
    {
        return (String)invokeOnTarget(f_5301708b6c74ec59);
    }

    // Filled in by bindMembers, which resolves these fields by their names.
    static Method f_5301708b6c74ec59;
    static Method f_b0fd6201d3ab2114;
    static Method f_c8706b3bc70cf0ed;
    static Constructor f_ec3e11b565777083;

    static 
    {
        EncryptedStringTable.bindMembers(ReflectiveProxy.class.getClassLoader(), ReflectiveProxy.class, EncryptedStringTable.proxyTargetName());
    }
}
