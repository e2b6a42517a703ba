package com.qualevik.sdk.crypto.cryptograpy;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.qualevik.sdk.crypto.encode.ObfuscatingCodec;
import com.qualevik.sdk.crypto.util.ApiLevelCheck;
import com.qualevik.sdk.crypto.util.Base64Util;
import com.qualevik.sdk.crypto.util.CallableExecutor;
import com.qualevik.sdk.crypto.util.CryptoPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.ExecutionException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Manages the storage of the AES key used for local encryption/decryption purposes.
 */
public class CipherKeyManager {

    /**
     * Alias of the legacy key, used both in the Android keystore and as the CryptoPreferences
     * entry name.
     */
    private static final String ALIAS = "daon.cipher.2";
    /**
     * Alias of the current key, used both in the Android keystore and inside the BKS file.
     */
    private static final String KEY_ALIAS = "ca436a30-4b8c-4f95-9d70-df9fbec161bb";
    /**
     * These are file names in the app's files directory, in order: the BKS keystore, the encoded
     * keystore password, and the encoded key-entry password.
     */
    private static final String CIPHER_FILENAME1 = "s1.dat";
    private static final String CIPHER_FILENAME2 = "s2.dat";
    private static final String CIPHER_FILENAME3 = "s3.dat";

    private SecretKey loadAndroidKeyStoreKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore is loaded with no stream or password, and getKey returns null when
        // the alias is absent.
        keyStore.load(null);
        return (SecretKey)keyStore.getKey(ALIAS, null);
    }

    public SecretKey getCipherKey(final Context context) {
        // Yields the result of createCipherKey, which is the stored key, a newly generated one, or
        // null after a logged failure.
        return (SecretKey) CallableExecutor.execute(() -> createCipherKey(context));
    }

    public SecretKey getLegacyKey(final Context context) {
        return (SecretKey) CallableExecutor.execute(() -> loadLegacyKey(context));
    }

    private File getStorageFile(Context context, String filename) {
        return new File(context.getFilesDir(), filename);
    }

    private void writeFile(Context context, String filename, byte[] data) throws IOException {
        File file = getStorageFile(context, filename);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(data);
        } finally {
            fos.close();
        }
    }

    private byte[] readFile(Context context, String filename) throws IOException {
        File file = getStorageFile(context, filename);
        // A missing file gives null instead of an exception, and loadStoredKey treats that as no
        // stored key.
        if (!file.exists())
            return null;
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] filedata = new byte[fis.available()];
        try {
            fis.read(filedata);
        } finally {
            fis.close();
        }
        return filedata;
    }

    private String generatePassword() {
        SecureRandom random = new SecureRandom();
        byte[] rawKey = new byte[10];
        random.nextBytes(rawKey);
        // The random bytes are Base64-encoded so they can serve as a character password for the
        // keystore.
        return Base64Util.encodeBase64(rawKey);

    }

    private KeyStore openKeyStore(Context context, String filename, char[] password) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        File file = getStorageFile(context, filename);
        KeyStore keyStore = KeyStore.getInstance("BKS");
        // An existing file is opened with the given password; KeyStore.load throws an IOException
        // if the password does not match.
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                keyStore.load(fis, password);
            } finally {
                fis.close();
            }
        } else {
            // A new file starts as an empty keystore that is written out at once, so later opens
            // find it; entries added afterwards must be stored by the caller.
            keyStore.load(null, null);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                keyStore.store(fos, password);
            } finally {
                fos.close();
            }
        }
        return keyStore;
    }

    private SecretKey loadCipherKey(final Context context) throws InterruptedException, ExecutionException {
        // Exceptions from loadStoredKey come out here, which makes createCipherKey log them and
        // return null.
        return (SecretKey) CallableExecutor.executeChecked(() -> loadStoredKey(context));
    }

    private SecretKey loadLegacyPrefKey(Context context) {
        String secretKeyAsString =  CryptoPreferences.getInstance().getString(ALIAS, null);
        if (secretKeyAsString != null) {
            final byte[] rawData = Base64Util.decodeBase64(secretKeyAsString);
            return new SecretKeySpec(rawData, "AES");
        }
        return null;
    }

    private SecretKey createCipherKey(Context context) {

        SecretKey cipherKey = null;

        try {
            // Only a null result leads to key generation; when the load throws, the method returns
            // null without creating a key, so an unreadable store is never replaced.
            cipherKey = loadCipherKey(context);
        } catch (Exception e) {
            Log.e("DAON", "Failed to get cipher key.", e);
            return null;
        }

        // loadCipherKey will return null if we haven't created the key yet (or it got deleted
        // accidentally), so will be safe in that case to create a new one as it's unlikely
        // there is any data we need to decrypt.
        if (cipherKey == null) {
            // If the API level is supported make use of the AndroidKeyStore to store the key
            if (ApiLevelCheck.isApiLevelSupported()) {
                // Generate the key and store in Android Key Store
                try {
                    // With the AndroidKeyStore provider, generateKey keeps the key under KEY_ALIAS
                    // itself, which is where loadStoredKey looks first.
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                    // The CBC mode, PKCS7 padding and encrypt/decrypt purposes match
                    // BaseCryptography's default transformation, and no user authentication is
                    // needed to use the key.
                    KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(false)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build();

                    keyGenerator.init(keySpec);
                    cipherKey = keyGenerator.generateKey();
                } catch (Exception e) {
                    Log.e("DAON", "Failed to generate cipher key.", e);
                    return null;
                }
            } else {
                // We are not creating an AndroidKeyStore.
                try {
                    // Generate password and encode it, so it is not stored in plain text on the filesystem
                    ObfuscatingCodec codec = new ObfuscatingCodec();
                    // The codec is built and initialised the same way in loadStoredKey, which
                    // decodes these files.
                    codec.initRandom();
                    String password = generatePassword();
                    String password2 = generatePassword();
                    // password protects the keystore file and password2 protects the key entry;
                    // loadStoredKey reads them back from the same files and uses them in the same
                    // roles.
                    writeFile(context, CIPHER_FILENAME2, codec.encodeToBytes(password));
                    writeFile(context, CIPHER_FILENAME3, codec.encodeToBytes(password2));
                    final KeyGenerator kgen = KeyGenerator.getInstance("AES");
                    kgen.init(256); // AES-256
                    cipherKey = kgen.generateKey();
                    char[] passwordChar = password.toCharArray();
                    // If the keystore file is absent, openKeyStore first writes an empty one; the
                    // store below then overwrites it with a version that holds the entry.
                    KeyStore keyStore = openKeyStore(context, CIPHER_FILENAME1, passwordChar);
                    keyStore.setEntry(KEY_ALIAS, new KeyStore.SecretKeyEntry(cipherKey), new KeyStore.PasswordProtection(password2.toCharArray()));
                    FileOutputStream fos = new FileOutputStream(getStorageFile(context, CIPHER_FILENAME1));
                    try {
                        // This save is required because setEntry changes only the in-memory
                        // keystore.
                        keyStore.store(fos, passwordChar);
                    } finally {
                        fos.close();
                    }
                } catch (Exception e) {
                    Log.e("DAON", "Failed to generate cipher key.", e);
                    return null;
                }
            }
        }

        return cipherKey;
    }

    private SecretKey loadStoredKey(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        // Load the key from the AndroidStore if API level supported
        if (ApiLevelCheck.isApiLevelSupported()) {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey cipherKey = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            // A null here falls through to the file-based store, so a key kept in the BKS file is
            // still found when the API level check passes.
            if (cipherKey != null) {
                return cipherKey;
            }
        }
        // Otherwise fetch the key from the keystore file.
        byte[] encodedPassword = readFile(context, CIPHER_FILENAME2);
        // Both password files must exist; if either is missing the method returns null and
        // createCipherKey makes a new key.
        if (encodedPassword != null) {
            ObfuscatingCodec codec = new ObfuscatingCodec();
            codec.initRandom();
            String password = codec.decodeFromBytes(encodedPassword);
            byte[] encodedPassword2 = readFile(context, CIPHER_FILENAME3);
            if (encodedPassword2 != null) {
                String password2 = codec.decodeFromBytes(encodedPassword2);
                KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(password2.toCharArray());
                // If both password files exist but the keystore file does not, openKeyStore
                // creates an empty keystore, getEntry finds nothing, and the result is null.
                KeyStore keyStore = openKeyStore(context, CIPHER_FILENAME1, password.toCharArray());
                // A wrong entry password makes getEntry throw instead of returning null.
                KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, passwordProtection);
                if (entry != null) {
                    return entry.getSecretKey();
                }
            }
        }
        // Else return null (key will need creating).
        return null;
    }

    private SecretKey loadLegacyKey(final Context context) {
        try {
            // If the API level is supported the legacy key may be stored in the AndroidKeyStore.
            if (ApiLevelCheck.isApiLevelSupported()) {
                // Load the key from the AndroidStore if available.
                SecretKey cipherKey = loadAndroidKeyStoreKey();
                // An Android keystore entry under ALIAS takes precedence, and the preference copy
                // is read only when that entry is absent.
                if (cipherKey != null) {
                    return cipherKey;
                }
            }
            // Otherwise try the key stored in shared preferences.
            return loadLegacyPrefKey(context);
        }
        catch (Exception e) {
            // Any failure on either path is logged and yields null.
            Log.e("DAON", "Failed to get legacy key.", e);
            return null;
        }
    }

    public void removeLegacyKey(Context context) {
        try {
            if (ApiLevelCheck.isApiLevelSupported()) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // When the Android keystore holds the legacy alias, only that entry is deleted and
                // the preference is left as it is.
                if(keyStore.containsAlias(ALIAS)) {
                    keyStore.deleteEntry(ALIAS);
                    return;
                }
            }
            String keyExists = CryptoPreferences.getInstance().getString(ALIAS, null);
            if (keyExists != null) {
                // This is reached when the keystore lacks the alias or the API level check fails.
                CryptoPreferences.getInstance().remove(ALIAS);
            }
        }
        catch (Exception e) {
            // Failures are logged and not rethrown, so callers cannot tell whether the removal
            // happened.
            Log.e("DAON", "Failed to remove legacy key.", e);
        }
    }

}
