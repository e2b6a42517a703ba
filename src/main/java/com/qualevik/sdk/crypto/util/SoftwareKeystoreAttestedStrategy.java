/*
 * Usable when key attestation is supported but hardware-backed OS keys are not, so it never
 * applies together with the hardware attested strategy.
 */
package com.qualevik.sdk.crypto.util;

import com.qualevik.sdk.crypto.CryptoSdk;

public class SoftwareKeystoreAttestedStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return (ApiLevelCheck.isAttestationSupported()
                && !CryptoSdk.getInstance().isHardwareOsKeysSupported());
    }

    @Override
    protected String getKeystoreType() {
        return "SoftwareKeystoreAttested";
    }
}
