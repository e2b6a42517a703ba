/*
 * Migrates encrypted data from a legacy key to the current cipher key. Each blob is decrypted with
 * the legacy key and encrypted again with the key from CipherKeyManager, using a SHA-256 digest on
 * the encrypt side only. isReencryptRequired loads the legacy key into oldKey as a side effect,
 * and reencrypt either relies on that or calls it itself. finalizeReencrypt deletes the legacy key
 * and latches the instance so no further migration is reported.
 */
package com.qualevik.sdk.crypto.reencrypt;

import android.content.Context;

import com.qualevik.sdk.crypto.Reencryptor;
import com.qualevik.sdk.crypto.cryptograpy.BaseCryptography;
import com.qualevik.sdk.crypto.cryptograpy.CipherKeyManager;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.ExecutionException;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class DefaultReencryptor implements Reencryptor {

    private Context context;
    /**
     * Set only by finalizeReencrypt and never cleared, so isReencryptRequired answers false for
     * the rest of this instance's life.
     */
    private boolean finalized;
    private BaseCryptography decryptor;
    private BaseCryptography encryptor;
    private CipherKeyManager keyManager;
    private SecretKey oldKey;
    private SecretKey newKey;

    public DefaultReencryptor(Context context) {
        this.context = context;
        this.keyManager = new CipherKeyManager();
        this.decryptor = new BaseCryptography();
        this.encryptor = new BaseCryptography();
        this.encryptor.setDigestAlgorithm("SHA-256");
    }

    @Override
    public byte[] reencrypt(byte[] data) throws IOException, InterruptedException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, ExecutionException, NoSuchPaddingException {

        // Short-circuits on an already loaded legacy key so the key manager is not asked again for
        // each blob; otherwise isReencryptRequired fills oldKey. When neither holds, null is
        // returned instead of data.
        if (oldKey != null || isReencryptRequired()) {

            if (newKey == null) {

                // Fetched lazily on the first blob and reused for every later one.
                newKey = this.keyManager.getCipherKey(this.context);
            }

            byte[] clearText = decryptor.decrypt(data, oldKey);
            return encryptor.encrypt(clearText, newKey);
        }

        return null;
    }

    @Override
    public void finalizeReencrypt() {

        keyManager.removeLegacyKey(context);
        this.oldKey = null;
        this.finalized = true;
    }

    @Override
    public boolean isReencryptRequired() {

        // Checked before touching the key manager, so a finalized instance never reloads the
        // legacy key.
        if (finalized) {
            return false;
        }

        boolean result = false;

        try {
            // Overwritten on every call, so a lookup that returns null also clears a key loaded
            // earlier; a thrown exception leaves oldKey as it was.
            oldKey = keyManager.getLegacyKey(context);
            if (oldKey != null ) {
                result = true;
            }

        } catch (Exception e) {
            // no legacy key to migrate from
        }

        return result;
    }
}
