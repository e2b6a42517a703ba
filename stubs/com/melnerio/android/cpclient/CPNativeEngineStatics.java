// Stand-in for the card-provisioning SDK's internal class CPNativeEngine: the static members its in-tree callers use that the tree
// lacks (CPNativeEngine extends this). The native engine is not available.
package com.melnerio.android.cpclient;

public abstract class CPNativeEngineStatics extends NativeEngineHandle {
    public static int getSeed() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    public static int getStringSeed() {
        throw new UnsupportedOperationException("card-provisioning SDK native engine not available");
    }

    // No engine, no DSN: the empty DSN is the value SentryReporter.initialize already treats as "reporting off".
    public static String getDsn() {
        return "";
    }
}
