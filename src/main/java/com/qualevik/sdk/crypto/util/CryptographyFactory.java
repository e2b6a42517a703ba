/*
 * Maps a cipher algorithm name to a Cryptography and a SecretKey. Only AES is recognized, null
 * stands for the SDK default, and any other name raises a RuntimeException. When the SDK enables
 * caching, keys are kept in a static map keyed by algorithm name. Each getCryptography call builds
 * a new object.
 */
package com.qualevik.sdk.crypto.util;

import android.content.Context;

import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.Cryptography;
import com.qualevik.sdk.crypto.cryptograpy.BaseCryptography;
import com.qualevik.sdk.crypto.cryptograpy.CipherKeyManager;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

public abstract class CryptographyFactory {

    private static Map keyCache = new HashMap();

    public static SecretKey getCipherKey(Context context, String algorithm) {

        SecretKey key = null;

        // Without caching, every call goes to a new CipherKeyManager for the key.
        boolean usingCache = CryptoSdk.getInstance().isCipherKeyCached();

        if (usingCache) {
            key = (SecretKey) keyCache.get(algorithm);
        }

        if (key == null) {

            if (algorithm == null) {
                algorithm = CryptoSdk.DEFAULT_CIPHER_ALGORITHM;
            }

            switch (algorithm) {

                case "AES":
                    key = new CipherKeyManager().getCipherKey(context);
                    break;

                default:
                    throw new RuntimeException("Unrecognized cipher algorithm: " + algorithm);
            }

            if (CryptoSdk.getInstance().isCipherKeyCached()) {
               keyCache.put(algorithm, key);
            }
        }

        return key;
    }

    public static Cryptography getCryptography(String algorithm) {

        if (algorithm == null) {
            algorithm = CryptoSdk.DEFAULT_CIPHER_ALGORITHM;
        }

        switch (algorithm) {

            case "AES":

                BaseCryptography cryptography = new BaseCryptography();
                // Same digest setting as the encrypt side of DefaultReencryptor.
                cryptography.setDigestAlgorithm("SHA-256");
                return cryptography;

            default:
                throw new RuntimeException("Unrecognized cipher algorithm: " + algorithm);
        }
    }
}
