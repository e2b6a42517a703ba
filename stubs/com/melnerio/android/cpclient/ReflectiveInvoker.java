// Stand-in for the card-provisioning SDK's internal class ReflectiveInvoker (not served by any registry).
// Its members are resolved by the SDK from hidden names; this stand-in resolves and invokes nothing.
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public abstract class ReflectiveInvoker {
    public Object target;

    public static Object invokeStatic(Method method, Object... args) {
        throw new UnsupportedOperationException("card-provisioning SDK reflection not available");
    }

    public Object invoke(Method method, Object... args) {
        throw new UnsupportedOperationException("card-provisioning SDK reflection not available");
    }
}
