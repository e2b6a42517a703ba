/*
 * Available only where the API level check reports no keystore support.
 */
package com.qualevik.sdk.crypto.util;

public class SoftwareNoKeystoreStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return (! ApiLevelCheck.isKeystoreSupported());
    }

    @Override
    protected String getKeystoreType() {
        return "SoftwareNoKeystore";
    }
}
