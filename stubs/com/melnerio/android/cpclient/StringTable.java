// Stand-in for the card-provisioning SDK's internal class StringTable (not served by any registry).
// The SDK hides these strings; this stand-in decodes nothing and holds no text in their place.
package com.melnerio.android.cpclient;

public abstract class StringTable {
    public static String keyGenerationError() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String cipherTransformation() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String configKey() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String keyStoreType() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String keyStoreReadFailed() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String trustManagerReadFailed() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }

    public static String certificateEncodingFailed() {
        throw new UnsupportedOperationException("card-provisioning SDK string table not available");
    }
}
