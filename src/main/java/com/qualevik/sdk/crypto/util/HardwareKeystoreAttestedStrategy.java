/*
 * Usable only when the platform supports key attestation and the SDK reports hardware-backed OS
 * keys.
 */
package com.qualevik.sdk.crypto.util;

import com.qualevik.sdk.crypto.CryptoSdk;

public class HardwareKeystoreAttestedStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return (ApiLevelCheck.isAttestationSupported()
                && CryptoSdk.getInstance().isHardwareOsKeysSupported());
    }

    @Override
    protected String getKeystoreType() {
        return "HardwareKeystoreAttested";
    }
}
