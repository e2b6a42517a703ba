/*
 * Returns the re-encryptor that matches the configured cipher algorithm, after checking that
 * CryptoSdk has been initialized.
 */
package com.qualevik.sdk.crypto;

import android.content.Context;

import com.qualevik.sdk.crypto.reencrypt.DefaultReencryptor;

public class ReencryptorFactory {

    public static Reencryptor getReencryptor(Context context) {

        if (!CryptoSdk.getInstance().isInitialized()) {
            throw new RuntimeException("The crypto SDK has not been initialized.");
        }

        String algo = CryptoSdk.getInstance().getCipherAlgorithm();

        // Putting the constant first means a null algorithm reaches the error branch instead of
        // throwing NullPointerException.
        if ("AES".equals(algo)) {
            return new DefaultReencryptor(context);
        } else {
            throw new RuntimeException("Unrecognized cipher algorithm: " + algo);
        }
    }
}
