/*
 * Always reports itself available, with no platform or SDK checks.
 */
package com.qualevik.sdk.crypto.util;

public class SoftwareStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return true;
    }

    @Override
    protected String getKeystoreType() {
        return "Software";
    }
}
