/*
 * Available exactly when the SDK reports hardware-backed OS keys, with no API level check.
 */
package com.qualevik.sdk.crypto.util;

import com.qualevik.sdk.crypto.CryptoSdk;

public class HardwareOsStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return (CryptoSdk.getInstance().isHardwareOsKeysSupported());
    }

    @Override
    protected String getKeystoreType() {
        return "HardwareOS";
    }
}
