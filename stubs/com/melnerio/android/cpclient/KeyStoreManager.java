// Stand-in for the card-provisioning SDK's internal class KeyStoreManager (not served by any registry).
// Key generation, signing and decryption belong to the SDK: every call answers "not available".
package com.melnerio.android.cpclient;

import android.content.Context;

/**
 * Unlike the SDK's key store manager, getInstance, generateKeyPair and every instance method throw
 * UnsupportedOperationException; the constructor is private and never called here, so no instance
 * exists and keyStore stays unset.
 */
public final class KeyStoreManager {
    public KeyStoreProxy keyStore;

    private KeyStoreManager() {
    }

    public static KeyStoreManager getInstance() {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public static Object generateKeyPair(Object keySpec) throws Exception {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public void initialize(Context context, String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public Object createKeySpec(String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public void createKey(String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public Object getPrivateKey(String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public Object loadData(String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public byte[] encrypt(byte[] data, String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public byte[] decrypt(byte[] data, String alias) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }

    public byte[] digest(byte[] data) {
        throw new UnsupportedOperationException("card-provisioning SDK key store not available");
    }
}
