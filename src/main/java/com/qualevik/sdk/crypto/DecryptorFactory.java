/*
 * Returns the decryptor that matches the configured cipher algorithm, after checking that
 * CryptoSdk has been initialized.
 */
package com.qualevik.sdk.crypto;

import android.content.Context;

import com.qualevik.sdk.crypto.decrypt.SecretKeyDecryptor;

public class DecryptorFactory {

    public static Decryptor getDecryptor(Context context) {

        if (!CryptoSdk.getInstance().isInitialized()) {
            throw new RuntimeException("The crypto SDK has not been initialized.");
        }

        String algo = CryptoSdk.getInstance().getCipherAlgorithm();

        // Only "AES" maps to an implementation; any other configured name fails at call time.
        switch (algo) {
            case "AES":
                return new SecretKeyDecryptor(context);
            default:
                throw new RuntimeException("Unrecognized cipher algorithm: " + algo);
        }
    }
}
