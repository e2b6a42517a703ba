// Stand-in for the card-provisioning SDK's internal class StringDecryptor: the members its in-tree callers use that the tree lacks
// (StringDecryptor extends this). The SDK hides these strings: nothing is decoded and no text stands in
// their place; the encrypted key bytes are not served and stay unset.
package com.melnerio.android.cpclient;

public abstract class StringDecryptorKeys {
    public static byte[] packageNameKey;
    public static byte[] versionCodeKey;
    public static byte[] versionNameKey;
    public static byte[] firstInstallTimeKey;
    public static byte[] lastUpdateTimeKey;
    public static byte[] sdkVersionKey;
    public static byte[] minSdkVersionKey;
    public static byte[] targetSdkVersionKey;

    public static String decodeFirstConstant() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }

    public static String decodeSecondConstant() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }

    public static byte[] getKeyBytes() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }

    public static String manufacturerKey() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }

    public static String modelKey() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }

    public static String productKey() {
        throw new UnsupportedOperationException("card-provisioning SDK strings not available");
    }
}
