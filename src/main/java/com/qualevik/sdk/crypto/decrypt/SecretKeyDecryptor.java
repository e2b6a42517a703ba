package com.qualevik.sdk.crypto.decrypt;

import android.content.Context;

import com.qualevik.sdk.crypto.Decryptor;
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

/**
 * Decrypts data with a symmetric key. The key is looked up first in the legacy key store and, if not found
 * there, taken from the cipher key store. Data for a legacy key is decrypted with a default decryptor,
 * otherwise with a decryptor set up for SHA-256.
 */
public class SecretKeyDecryptor implements Decryptor {

	private Context context;
	private CipherKeyManager keyProvider;
	private SecretKey secretKey;
	private BaseCryptography cachedKeyDecryptor, freshKeyDecryptor;
	private boolean keyFromStore;

	public SecretKeyDecryptor(Context context) {
		this.context = context;
		this.keyProvider = new CipherKeyManager();
		this.cachedKeyDecryptor = new BaseCryptography();
		this.freshKeyDecryptor = new BaseCryptography();
		this.freshKeyDecryptor.setDigestAlgorithm("SHA-256");
	}

    private void loadKey() {

        // Only need to get the key, from legacy store or cipher store, if not already obtained
        if (secretKey == null) {

            // First the key from the legacy key store
            final SecretKey secretKey = keyProvider.getLegacyKey(context);

            if (secretKey != null) {
                this.secretKey = secretKey;
                this.keyFromStore = true;
                return;
            }

            // Not in legacy store, so obtain the key from the cipher key store.
            final SecretKey cachedSecretKey = keyProvider.getCipherKey(context);

            this.secretKey = cachedSecretKey;
            this.keyFromStore = false;

        }
	}

	@Override
	public byte[] decrypt(byte[] encryptedData) throws IOException, InterruptedException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, ExecutionException, NoSuchPaddingException {
		loadKey();
		return this.keyFromStore ? this.cachedKeyDecryptor.decrypt(encryptedData,this.secretKey)
								: this.freshKeyDecryptor.decrypt(encryptedData,this.secretKey);
	}

}
