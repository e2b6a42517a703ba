/*
 * Never reports itself available, so selection by isAvailable passes it over.
 */
package com.qualevik.sdk.crypto.util;

public class HardwareKeystoreStrategy extends BaseStorageStrategy {

    @Override
    public boolean isAvailable() {

        return false;
    }

    @Override
    protected String getKeystoreType() {
        return "HardwareKeystore";
    }
}
