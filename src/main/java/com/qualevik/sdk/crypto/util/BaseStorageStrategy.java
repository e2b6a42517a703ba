/*
 * Shared factory logic for the storage strategies. Subclasses decide availability and supply a
 * keystore type name. This class builds the key store and the secure storage from the SDK's
 * configured cipher algorithm through CryptographyFactory. The type name is recorded in the
 * keystore properties unless the caller already set one.
 */
package com.qualevik.sdk.crypto.util;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.keystore.AndroidSecureKeyStore;
import com.qualevik.sdk.crypto.storage.SoftwareSecureStorage;

import java.security.NoSuchAlgorithmException;

public abstract class BaseStorageStrategy implements StorageStrategy {

    protected abstract String getKeystoreType();

    @Override
    public SecureKeyStore createKeyStore(Context context, Bundle keystoreProperties) throws
            NoSuchAlgorithmException {

        Bundle properties = keystoreProperties;

        if (properties == null) {

            properties = new Bundle();
        }

        // A caller-supplied type wins; a non-null bundle is the caller's own object and is changed
        // in place.
        if (properties.getString("keystore.property.type") == null) {
            properties.putString("keystore.property.type", getKeystoreType());
        }

        String algorithm = CryptoSdk.getInstance().getCipherAlgorithm();

        return new AndroidSecureKeyStore(context,
                CryptographyFactory.getCryptography(algorithm),
                CryptographyFactory.getCipherKey(context, algorithm),
                properties);
    }

    @Override
    public SecureStorage createSecureStorage(Context context, Bundle keystoreProperties) {

        String algorithm = CryptoSdk.getInstance().getCipherAlgorithm();

        return new SoftwareSecureStorage(context,
                CryptographyFactory.getCryptography(algorithm),
                CryptographyFactory.getCipherKey(context, algorithm));
    }
}
