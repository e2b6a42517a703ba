package com.fenletra.crypto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;

import com.fenletra.crypto.exceptions.KeyGenerationException;
import com.google.android.gms.iid.InstanceID;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import timber.log.Timber;

/**
 * Convenience class for using AesCrypto
 */
@Deprecated
public class AesCipher implements Cipher {
    private static final String TAG = AesCipher.class.getName();

    private static final String PWD_GEN_FAILED = "PWD_GEN_FAILED";
    private static final String KEY_GEN_TAG = "KEY_GEN_TAG";

    /**
     * 16 * 8 = 128 bytes, used only as the buffer size for the fallback salt.
     */
    private static final int SALT_LENGTH = 16 * 8;
    /**
     * Changing this key loses the stored salt, so text encrypted earlier can no longer be
     * decrypted.
     */
    private static final String SALT_KEY = "CPHR.SLT";

    private final SharedPreferences sharedPreferences;

    private AesCryptoUtil.SecretKeys secretKeys;
    private final InstanceID instanceId;

    /**
     * Create a new AesCipher which will derive the keys from a password get an instance id
     * @param sharedPreferences some storage to store the salt, doesn't have to be secure
     * @param instanceId an InstanceID instance
     */
    public AesCipher(final InstanceID instanceId, final SharedPreferences sharedPreferences) {
        this.instanceId = instanceId;
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Generate a password from the {@link InstanceID}
     * @return The password
     * @throws KeyGenerationException if password cannot be generated
     */
    @SuppressLint("HardwareIds")
    private String generatePassword() throws KeyGenerationException {
        try {
            // The password is the instance id followed by its creation time, so keys match across
            // launches only while both stay the same.
            String password = instanceId.getId() + instanceId.getCreationTime();
            return password;
        } catch (Throwable t) {
            Timber.tag(KEY_GEN_TAG).w(t, "Unable to get InstanceId");
            throw new KeyGenerationException("Could not generate password", t);
        }
    }

    /**
     * Generate salt from seed
     * @param seed a seed to use
     * @param target to store the salt in
     * @return the salt
     */
    private byte[] generateSalt(byte[] seed, byte[] target) {
        // The seed is passed to the SecureRandom constructor before any bytes are drawn from it.
        SecureRandom secureRandom = new SecureRandom(seed);
        secureRandom.nextBytes(target);
        return target;
    }

    /**
     * Generate a seed based on some system information
     * @return a byte array of the seed
     */
    private static byte[] generateSeed() {
        try {
            final ByteArrayOutputStream boas = new ByteArrayOutputStream();
            final DataOutputStream dos = new DataOutputStream(boas);
            // Seed layout is 8 + 8 + 4 + 4 = 24 bytes followed by the UTF-8 bytes of the build
            // fingerprint.
            dos.writeLong(System.currentTimeMillis());
            dos.writeLong(System.nanoTime());
            dos.writeInt(android.os.Process.myPid());
            dos.writeInt(android.os.Process.myUid());
            dos.write(Build.FINGERPRINT.getBytes("UTF-8"));
            dos.close();
            final byte[] seed = boas.toByteArray();
            return seed;
        } catch (final IOException e) {
            throw new SecurityException("Failed to generate seed", e);
        }
    }

    /**
     * Decrypt a cipher string
     * @param encryptedString to decrypt
     * @return the decrypted string
     */
    @Override
    public synchronized String decrypt(String encryptedString) throws UnsupportedEncodingException, GeneralSecurityException, KeyGenerationException {
        // Fails until init has produced keys; it does not start key generation itself.
        if (secretKeys == null) {
            throw new KeyGenerationException("Could not decrypt, no keys");
        }
        final CipherTextIvMac cipherTextIvMac = new CipherTextIvMac(encryptedString);
        return AesCryptoUtil.decryptString(cipherTextIvMac, secretKeys);
    }

    /**
     * Encrypt a plain text string
     * @param plainText to encrypt
     * @return the cipher text
     */
    @Override
    public synchronized String encrypt(String plainText) throws UnsupportedEncodingException, GeneralSecurityException, KeyGenerationException {
        // Fails until init has produced keys; it does not start key generation itself.
        if (secretKeys == null) {
            throw new KeyGenerationException("Could not encrypt, no keys");
        }
        return AesCryptoUtil.encrypt(plainText, secretKeys).toString();
    }


    /**
     * Generate keys, if not generated yet. May need to be run in the background
     * @throws GeneralSecurityException if there is an error generating keys
     */
    public synchronized void init() throws GeneralSecurityException, IllegalStateException, KeyGenerationException {
        // Keys are built once; later calls return without touching the password or the salt.
        if (secretKeys == null) {
            final String generatedPassword = generatePassword();

            // A salt stored earlier is reused so the same password gives the same keys and older
            // cipher text still decrypts.
            String salt = sharedPreferences.getString(SALT_KEY, null);

            if (salt == null) {
                byte[] saltBytes = new byte[SALT_LENGTH];
                try {
                    saltBytes = AesCryptoUtil.generateSalt();
                } catch (GeneralSecurityException e) {
                    Timber.tag(TAG).w(e, "Unable to generate a salt");
                    // The fallback fills the preallocated 128-byte buffer from a SecureRandom
                    // seeded with device and process data.
                    saltBytes = generateSalt(generateSeed(), saltBytes);
                } finally {
                    // The salt is stored on every path, including when salt generation fails
                    salt = AesCryptoUtil.saltString(saltBytes);
                    // Storing the salt means later calls to init take the stored-salt branch
                    // instead of making a new one.
                    sharedPreferences.edit().putString(SALT_KEY, salt).apply();
                }
            }

            // Keys are set only after the salt exists, so a failure leaves secretKeys null and a
            // later call to init can retry.
            secretKeys = AesCryptoUtil.generateKeyFromPassword(generatedPassword, salt);
        }
    }

    /**
     * Initialize keys from a background thread
     * If an error occurs it will be logged
     * @return The current AesCipher (useful for chaining)
     */
    public AesCipher initAsync() {
        // Errors are only logged, so callers of encrypt or decrypt still see the missing-keys
        // exception if init failed.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    AesCipher.this.init();
                } catch (GeneralSecurityException e) {
                    Timber.tag(TAG).w(e, "Unable to generate secretKeys async from password and salt");
                } catch (KeyGenerationException e) {
                    Timber.tag(PWD_GEN_FAILED).w(e);
                }
            }
        };
        // A new thread on each call; init is synchronized, so concurrent runs generate keys only
        // once.
        Thread t = new Thread(runnable);
        t.start();

        return this;
    }

    static String getTag() {
        return TAG;
    }
}
