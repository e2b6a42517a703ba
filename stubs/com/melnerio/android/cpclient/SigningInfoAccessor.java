// Stand-in for the card-provisioning SDK's internal class SigningInfoAccessor (not served by any registry).
// The SDK binds this method from a hidden name; the stand-in leaves it unbound.
package com.melnerio.android.cpclient;

import java.lang.reflect.Method;

public final class SigningInfoAccessor extends EncryptedStringTable {
    static Method apkContentsSigners;
}
