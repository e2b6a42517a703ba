// Stand-in for the card-provisioning SDK's internal class CipherProxy (not served by any registry).
// The SDK binds these methods from hidden names; the stand-in leaves them unbound.
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class CipherProxy extends ReflectiveInvoker {
    static Method getInstanceMethod;
    static Method initMethod;
    static Method doFinalMethod;
}
