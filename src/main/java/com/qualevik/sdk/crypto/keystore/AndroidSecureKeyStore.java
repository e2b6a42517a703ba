/*
 * Manages named asymmetric (RSA or EC) and AES keys. Each key is kept either as encrypted files in
 * the app's private storage or as an entry in the platform AndroidKeyStore. Key generation uses
 * the platform keystore on Marshmallow and later. Older versions generate keys in software and
 * write them as '<name>.public' and '<name>.private' files, encrypted through the injected
 * Cryptography with the shared secretKey. Lookups (containsKey, loadPrivateKey, loadPublicKey,
 * loadSecretKey, loadCreationDate, deleteKeyFiles) check the files first and fall back to the
 * keystore, so a file-backed key hides any keystore entry of the same name.
 */
package com.qualevik.sdk.crypto.keystore;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.qualevik.sdk.crypto.CryptoSdk;
import com.qualevik.sdk.crypto.Cryptography;
import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.util.ApiLevelCheck;
import com.qualevik.sdk.crypto.util.CallableExecutor;
import com.qualevik.sdk.crypto.util.KeyAttestationPatch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Secure Key Store implementation class that manages cryptographic keys.
 */
public class AndroidSecureKeyStore implements SecureKeyStore {

    /**
     * Encrypts and decrypts the key files. When this is null, file storage is skipped: the
     * load-from-file methods return null, and storeKeyPair and storeSecretKey write nothing.
     */
    protected Cryptography cryptography;
    /**
     * Key passed to every cryptography.encrypt and cryptography.decrypt call on the key files.
     */
    protected SecretKey secretKey;

    /**
     * Supplies the private files directory that holds the '<name>.<suffix>' key files.
     */
    protected Context context;

    //Defaults
    protected String algorithm = "RSA";
    /**
     * Used only for RSA. EC keys take their size from curve instead.
     */
    protected int keySize = 2048;
    /**
     * Named curve for EC keys, passed to ECGenParameterSpec in both the platform and the software
     * generation paths.
     */
    protected String curve = "secp256r1";

    //Custom properties
    private Bundle properties;

    /* Public methods */

    /**
     * Generates a key pair using the algorithm and key size defined in the construction.
     *
     * @param keyName     The key identifier (name or alias)
     * @param keyOptions  Options that you want to specify when the key is generated
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public void createKeyPair(final String keyName, final Bundle keyOptions) throws InterruptedException, ExecutionException {
        // Runs createKeyPairWithRetry, which generates the pair and then regenerates once if no
        // public key can be read back afterwards.
        CallableExecutor.executeChecked(() -> createKeyPairWithRetry(keyName, keyOptions));
    }

    /**
     * Create and store an AES secret key.
     *
     * @param keyName The name (or alias) for the AES secret key
     * @param keyOptions The key specific options that you want to specify when the key is generated.
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public void createSecretKey(final String keyName, final Bundle keyOptions) throws InterruptedException, ExecutionException {
        // If a key of this name already exists, as a file or as a keystore entry, this is a no-op,
        // and the options passed for that name are ignored.
        if (this.hasKey(keyName)){
            return;
        }
        // Delegates to generateAesKey. Note that its argument order is options first, then name.
        CallableExecutor.executeChecked(() -> generateAesKey(keyOptions, keyName));
    }

    /**
     * Decrypt an encrypted phrase using key unique.
     *
     * @param keyName       The name (or alias) for the key.
     * @param encryptedData The encrypted data.
     * @return byte[] decrypted data, or null if there is no private key.
     * @throws InterruptedException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws ExecutionException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    @Override
    public byte[] decrypt(String keyName, byte[] encryptedData) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The private key comes from the '.private' file when that file decrypts and parses,
        // otherwise from the AndroidKeyStore entry.
        final PrivateKey privateKey = getPrivateKey(keyName);
        if (privateKey == null){
            return null;
        }
        // The transformation follows the configured algorithm. RSA selects PKCS#1 v1.5 padding in
        // ECB mode, which matches the encryption padding set when RSA keys are generated on the
        // platform path; any other value requests 'DES'.
        Cipher cipher = Cipher.getInstance("RSA".equals(this.algorithm) ? "RSA/ECB/PKCS1Padding" : "DES");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedData);
    }

    /**
     * Encrypt data.
     *
     * @param keyName   The name (or alias) for the key.
     * @param data The data to be encrypted.
     * @return byte[]  Encrypted data, or null if there is no public key.
     * @throws InterruptedException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws ExecutionException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    @Override
    public byte[] encrypt(String keyName, byte[] data) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The public key comes from the '.public' file when present, otherwise from the
        // certificate of the keystore entry.
        PublicKey publicKey = getPublicKey(keyName);
        if (publicKey == null){
            return null;
        }
        // Uses the same transformation choice as decrypt, so data encrypted here can be decrypted
        // there with the matching private key.
        Cipher cipher = Cipher.getInstance("RSA".equals(this.algorithm) ? "RSA/ECB/PKCS1Padding" : "DES");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * Returns the date of the generated key.
     *
     * @param keyName The name (or alias) for the key.
     * @return java.util.Date
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public Date getDate(final String keyName) throws InterruptedException, ExecutionException {
        // The date is the '.private' file's last-modified time, or else the keystore creation date
        // for the alias. It is null when neither exists.
        return (Date) CallableExecutor.executeChecked(() -> loadCreationDate(keyName));
    }

    /**
     * Returns a JSON array of Base64 certificates from the alias's AndroidKeyStore certificate
     * chain, or null; buildAttestationJson does the work.
     */
    @Override
    public String getKeyAttestationData(final String alias) throws InterruptedException, ExecutionException {
        return (String) CallableExecutor.executeChecked(() -> buildAttestationJson(alias));
    }

    /**
     * Returns the public key with the specified alias.
     *
     * @param keyName The key identifier.
     * @return java.security.PublicKey
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public PublicKey getPublicKey(final String keyName) throws InterruptedException, ExecutionException {
        // The result may be null when there is neither a file nor a keystore certificate. Callers
        // such as encrypt and verify treat a null key as 'no key'.
        return (PublicKey) CallableExecutor.executeChecked(() -> loadPublicKey(keyName));
    }

    /**
     * Returns the secret key with the specified alias.
     *
     * @param keyName The key identifier.
     * @return javax.crypto.SecretKey
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public SecretKey getSecretKey(final String keyName) throws InterruptedException, ExecutionException {
        // The encrypted file is checked first. A name that has a '.public' file is treated as a
        // key pair, not a secret key, and falls through to the keystore.
        return (SecretKey) CallableExecutor.executeChecked(() -> loadSecretKey(keyName));
    }

    /**
     * Returns the signature object with the specified alias.
     *
     * @param keyName The key identifier.
     * @return java.security.Signature, or null if there is no private key.
     * @throws InterruptedException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws ExecutionException
     */
    @Override
    public Signature getSignature(String keyName) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, ExecutionException {
        // A missing private key yields a null Signature rather than an exception.
        final PrivateKey privateKey = getPrivateKey(keyName);
        if (privateKey == null){
            return null;
        }
        // The algorithm pairs SHA-256 with ECDSA or RSA, matching the DIGEST_SHA256 set when the
        // platform keystore generates the key.
        Signature s = Signature.getInstance(this.getSignatureAlgorithm());
        // The Signature is returned already initialised for signing, so the caller only needs to
        // call update and sign.
        s.initSign(privateKey, new SecureRandom());
        return s;
    }

    /**
     * Returns signature algorithm for RSA and EC key algorithms.
     * @return the signature algorithm name
     */
    public String getSignatureAlgorithm() {
        String signatureAlgorithm;
        // Only 'EC' selects ECDSA. 'RSA', the one other value setAlgorithmParameters accepts, gets
        // SHA256withRSA.
        if("EC".equals(this.algorithm)) {
            signatureAlgorithm = "SHA256withECDSA";
        } else {
            signatureAlgorithm = "SHA256withRSA";
        }
        return signatureAlgorithm;
    }
    /**
     * Returns the keystore type given in the properties, "Software" by default.
     *
     */
    @Override
    public String getType() {
        // The value is whatever 'keystore.property.type' gave at construction. It is not derived
        // from where the keys actually live.
        return this.type;
    }

    /**
     * This default stays in place when the constructor gets no properties bundle or the bundle
     * lacks the type entry.
     */
    private String type = "Software";

    /**
     * Checks if a key has a specific alias.
     *
     * @param keyName The key identifier.
     * @return boolean
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public boolean hasKey(final String keyName) throws InterruptedException, ExecutionException {
        // True if a '.private' file decrypts to a valid private key, a secret-key file decrypts,
        // or the AndroidKeyStore holds the alias.
        return (Boolean) CallableExecutor.executeChecked(() -> containsKey(keyName));
    }

    /**
     * Checks if a key in the AndroidKeyStore is stored in secure hardware
     *
     * @param alias alias of the key.
     * @return boolean true if private key is stored in secure hardware, false otherwise
     */
    @Override
    public boolean isStoredInHardware(String alias) throws InterruptedException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, ExecutionException {
        // Reading KeyInfo for AndroidKeyStore keys requires Marshmallow. Older devices always
        // report false.
        if (ApiLevelCheck.isAtLeastMarshmallow()) {
            PrivateKey key = getPrivateKey(alias);
            if (key == null) {
                return false;
            }
            // The KeyFactory must come from the AndroidKeyStore provider so that getKeySpec can
            // return a KeyInfo for a keystore-backed key.
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
            return keyInfo.isInsideSecureHardware();
        } else {
            return false;
        }
    }

    /**
     * Removes the key files, or else the AndroidKeyStore entry, of the key that has a specific alias.
     *
     * @param keyName The key identifier.
     * @return boolean
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public boolean removeKey(final String keyName) throws InterruptedException, ExecutionException {
        // deleteKeyFiles removes the files when the '.private' file exists, otherwise it deletes
        // the keystore entry. A null result is treated as false.
        Boolean rtn = (Boolean) CallableExecutor.executeChecked(() -> deleteKeyFiles(keyName));
        return rtn == null ? false : rtn;
    }

    /**
     * Signs a phrase using key unique.
     *
     * @param keyName   The key identifier.
     * @param contentToSign The data to sign.
     * @return byte[]
     * @throws InterruptedException
     * @throws ExecutionException
     */
    @Override
    public byte[] sign(final String keyName, final byte[] contentToSign) throws InterruptedException, ExecutionException {
        // Returns null when no private key exists for the name.
        return (byte[]) CallableExecutor.executeChecked(() -> signWithPrivateKey(keyName, contentToSign));
    }

    /**
     * Verify an object using key unique.
     *
     * @param keyName   The key identifier.
     * @param message The message to verify.
     * @param signedData The signed data.
     * @return boolean true if the signature is valid, false otherwise or if there is no public key.
     * @throws InterruptedException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws ExecutionException
     * @throws SignatureException           if the input data is invalid
     */
    @Override
    public boolean verify(final String keyName, final byte[] message, final byte[] signedData) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, ExecutionException {
        // A missing public key gives false rather than an exception, so the caller cannot tell it
        // apart from a signature that fails to verify.
        PublicKey publicKey = getPublicKey(keyName);
        if (publicKey == null){
            return false;
        }
        // Signing and verification must both read this.algorithm so they use the same signature
        // algorithm.
        Signature s = Signature.getInstance(this.getSignatureAlgorithm());
        s.initVerify(publicKey);
        // The whole message is passed in a single update. A malformed signature byte array
        // surfaces as SignatureException from verify.
        s.update(message);
        return s.verify(signedData);
    }

    /* Local methods */
    private Boolean containsKey(final String keyName) throws IOException, CertificateException {
        // File-backed keys are checked before the platform keystore. Each file check counts only
        // if the file decrypts and parses into a key.
        if (loadPrivateKeyFromFile(keyName) != null) {
            return true;
        }
        // A secret-key file is a '.private' file that has no companion '.public' file.
        if (loadEncryptedSecretKey(keyName) != null) {
            return true;
        }
        try
        {
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // Passing null to load is how the AndroidKeyStore is opened: it takes no stream and no
            // password.
            ks.load(null);
            return ks.containsAlias(keyName);
        } catch (NoSuchAlgorithmException | KeyStoreException ex) {
            // A keystore that is unavailable or failing is reported as 'no key' rather than as an
            // error.
            return false;
        }
    }

    /**
     * Generates the pair, then reads the public key back, because generateAsymmetricKeyPair only
     * logs exceptions on the platform path. If the key is missing, any partial entry is removed,
     * KeyAttestationPatch.apply is called and generation runs once more; a second miss throws
     * IllegalStateException. It returns null because it runs as a Callable.
     */
    private Object createKeyPairWithRetry(final String keyName, final Bundle properties) throws InterruptedException, ExecutionException {
        generateAsymmetricKeyPair(keyName, properties);
        if (getPublicKey(keyName) == null) {
            Log.d("DAON", "Keystore: Public key is null. Retrying...");
            // Removal has to come first because generateAsymmetricKeyPair returns early whenever
            // hasKey is true for the name.
            removeKey(keyName);
            // The return value only decides whether a log line is written. The second attempt
            // happens either way.
            if (KeyAttestationPatch.apply()){
                Log.d("DAON", "Keystore: Key Attestation Patch applied");
            }
            generateAsymmetricKeyPair(keyName, properties);
            if (getPublicKey(keyName) == null) {
                throw new IllegalStateException("Keystore: key pair could not be created");
            }
        }
        return null;
    }

    /**
     * Works only on Nougat and later. A null chain or an earlier API level gives null, and so does
     * a leaf certificate that lacks the extension looked up below.
     */
    private static String buildAttestationJson(final String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, JSONException {
        if (ApiLevelCheck.isAtLeastNougat()) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Certificate[] certs = keyStore.getCertificateChain(alias);
            if (certs != null) {
                String[] encodedString = new String[certs.length];
                int ii = 0;
                for (Certificate c : certs) {
                    // Only the first certificate in the chain, the leaf, is checked for the
                    // extension. If it lacks the extension, the whole result is null, not a
                    // partial array.
                    if (ii == 0) {
                        X509Certificate x509 = (X509Certificate) c;
                        byte[] extension = x509.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
                        if (extension == null) {
                            return null;
                        }
                    }
                    // Each certificate's encoded form is Base64-encoded with DEFAULT flags, which
                    // wrap long lines and add a trailing newline. It is stored at the same index
                    // it has in the chain.
                    byte[] buf = c.getEncoded();
                    encodedString[ii++] = new String(Base64.encode(buf, Base64.DEFAULT));
                }
                // Example: a chain of three certificates gives a JSON array of three Base64
                // strings, leaf first.
                JSONArray jsonArray = new JSONArray(encodedString);
                return jsonArray.toString();
            }
        }
        return null;
    }

    /**
     * Creates a key pair under keyName unless a key of that name already exists. On Marshmallow
     * and later it builds a KeyGenParameterSpec from the options and generates the pair inside the
     * AndroidKeyStore. On older versions it generates in software and stores both halves as
     * encrypted files. Exceptions on the platform path are only logged, while any throwable on the
     * other paths is rethrown unchanged through sneakyThrow.
     */
    public void generateAsymmetricKeyPair(final String keyName, Bundle properties) {
        try {
        if (this.hasKey(keyName)){
            return;
        }
        // A null options bundle means every option below takes its default.
        if (properties == null) {
            properties = new Bundle();
        }
        boolean authenticationRequired = properties.getBoolean("key.property.authentication.required", false);
        boolean invalidatedByEnrollment = properties.getBoolean("key.property.biometric.enroll.invalidate", false);
        boolean useCryptoObject = properties.getBoolean("key.property.use.crypto.object", false);
        // Validity is in seconds, with a default of 300. Anything under 30 is raised to 30, so 10
        // becomes 30 and 0 becomes 30, while 45 stays 45.
        int validityDuration = properties.getInt("key.property.validity.duration", 60 * 5); //5 minutes default
        if (validityDuration < 30) {
            validityDuration = 30;
        }
        Log.d("DAON", "Keystore: Algorithm: " + algorithm +
                ", Auth: " + authenticationRequired +
                ", Invalidation: " + invalidatedByEnrollment +
                ", Crypto object (auth-per-use): " + useCryptoObject +
                ", Validity: " + validityDuration);
        if (ApiLevelCheck.isAtLeastMarshmallow()) {
                Log.d("DAON", "Keystore: M");
                // Compared against R below to choose between the newer and older
                // authentication-validity setters.
                int osVersion = Build.VERSION.SDK_INT;
                try {
                    KeyPairGenerator gen = KeyPairGenerator.getInstance(algorithm, "AndroidKeyStore");

                    KeyGenParameterSpec.Builder builder;
                // EC keys get decrypt and sign purposes, the configured curve and SHA-256 digests.
                if(algorithm.equals("EC")) {
                    builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN);
                    builder.setAlgorithmParameterSpec(new ECGenParameterSpec(curve));
                    builder.setDigests(KeyProperties.DIGEST_SHA256);
                    builder.setUserAuthenticationRequired(authenticationRequired);
                    // In crypto-object (auth-per-use) mode no validity window is set, so each use
                    // of the key needs its own authentication. Otherwise one authentication stays
                    // valid for validityDuration seconds.
                    if (!useCryptoObject) {
                        if (osVersion >= Build.VERSION_CODES.R) {
                            // From R onward, the window is set together with the allowed
                            // authenticators: strong biometric or device credential.
                            builder.setUserAuthenticationParameters(validityDuration, KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
                        } else {
                            builder.setUserAuthenticationValidityDurationSeconds(validityDuration);
                        }
                    }
                    // setInvalidatedByBiometricEnrollment is available only from Nougat.
                    if (ApiLevelCheck.isAtLeastNougat()) {
                        builder.setInvalidatedByBiometricEnrollment(invalidatedByEnrollment);
                    }
                } else {
                    // RSA keys allow encrypt, decrypt and sign with PKCS#1 paddings and SHA-256,
                    // matching the 'RSA/ECB/PKCS1Padding' cipher and SHA256withRSA signature used
                    // elsewhere. A validity of -1 means authentication on every use in
                    // crypto-object mode.
                    builder = new KeyGenParameterSpec.Builder(keyName,
                                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN)
                                    .setDigests(KeyProperties.DIGEST_SHA256)
                                    .setKeySize(keySize)
                                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                    .setUserAuthenticationRequired(authenticationRequired)
                                    .setUserAuthenticationValidityDurationSeconds(useCryptoObject ? -1 : validityDuration);
                }

                    // The attestation challenge is added only on Nougat and later, and only when
                    // CryptoSdk reports support. A missing challenge in the options simply skips
                    // the setter.
                    if (ApiLevelCheck.isAtLeastNougat() && CryptoSdk.getInstance().isKeyAttestationSupported()) {
                        Log.d("DAON", "Keystore: N and above and key attestation supported");
                        byte[] challenge = properties.getByteArray("key.property.attestation.challenge");
                        if (challenge != null) {
                            Log.d("DAON", "Keystore: N with attestation");
                            builder.setAttestationChallenge(challenge);
                        }
                    }

                    // The AndroidKeyStore stores the generated pair under keyName itself, so the
                    // returned KeyPair is not kept.
                    KeyGenParameterSpec keySpec = builder.build();
                    gen.initialize(keySpec);
                    gen.generateKeyPair();
                } catch(Exception e) {
                    // Failures here are only logged. createKeyPairWithRetry notices them by
                    // finding no public key afterwards.
                    Log.d("DAON", "Keystore: Exception: "+e.getLocalizedMessage());
                }
            } else {
                Log.d("DAON", "Keystore: None");
                // Software path: the default provider generates the pair, sized by keySize for RSA
                // or by curve for EC.
                KeyPairGenerator gen = KeyPairGenerator.getInstance(this.algorithm);
                if(algorithm.equals("EC")) {
                    gen.initialize(new ECGenParameterSpec(curve));
                } else {
                    gen.initialize(keySize);
                }
                KeyPair keyPair = gen.generateKeyPair();
                // Both halves are written as encrypted files. Without a cryptography instance
                // nothing is stored, so a later lookup finds no key.
                storeKeyPair(keyPair, keyName);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the original throwable itself, checked or not. This throw
            // statement is never reached and only ends the method.
            throw sneakyThrow(thrown);
        }
        }

        /**
         * Returns a file-backed AES key if one decrypts, otherwise the AndroidKeyStore entry cast
         * to SecretKey. It returns null when the alias is absent.
         */
        private SecretKey loadSecretKey(String keyName) throws IOException, UnrecoverableKeyException, CertificateException {
            final SecretKey sKey = loadEncryptedSecretKey(keyName);
            if (sKey != null) {
                return sKey;
            }
            try
            {
                final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // AndroidKeyStore entries take no password, hence the null.
                final Key key = keyStore.getKey(keyName, null);
                return (SecretKey) key;
            } catch (NoSuchAlgorithmException | KeyStoreException ex) {
                return null;
            }
        }

        /**
         * Uses the same file-then-keystore order as loadSecretKey, but for private keys.
         */
        private PrivateKey loadPrivateKey(String keyName) throws IOException, UnrecoverableKeyException, CertificateException {
            final PrivateKey pKey = loadPrivateKeyFromFile(keyName);
            if (pKey != null) {
                return pKey;
            }
            try
            {
                final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                final Key key = keyStore.getKey(keyName, null);
                return (PrivateKey) key;
            } catch (NoSuchAlgorithmException | KeyStoreException ex) {
                return null;
            }
        }

        /**
         * An AndroidKeyStore public key is read from the entry's certificate, because getKey
         * returns only the private half of a pair.
         */
        private PublicKey loadPublicKey(String keyName) throws IOException, CertificateException {
            final PublicKey pKey = loadPublicKeyFromFile(keyName);
            if (pKey != null) {
                return pKey;
            }
            try
            {
                final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                final Certificate ce = keyStore.getCertificate(keyName);
                if (ce != null){
                    return ce.getPublicKey();
                }
                return null;
            } catch (NoSuchAlgorithmException | KeyStoreException ex) {
                return null;
            }
        }

        /**
         * On Marshmallow and later, the AES key is created inside the AndroidKeyStore for encrypt
         * and decrypt with CBC mode and PKCS7 padding. Earlier versions make a 256-bit software
         * key and store it as an encrypted '.private' file with no '.public' file, which is how
         * loadEncryptedSecretKey tells it apart from a key pair. Null is returned because this
         * runs as a Callable.
         */
        private Object generateAesKey(Bundle keyOption, String keyName) throws Exception {
            // Null options mean no user authentication is required.
            boolean authenticationRequired = keyOption != null && keyOption.getBoolean("key.property.authentication.required", false);
            if (ApiLevelCheck.isAtLeastMarshmallow()) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(
                        new KeyGenParameterSpec.Builder(keyName,
                                KeyProperties.PURPOSE_ENCRYPT |
                                        KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(authenticationRequired)
                                .setEncryptionPaddings(
                                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build());
                keyGenerator.generateKey();
            } else {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey sKey = keyGenerator.generateKey();
                storeSecretKey(sKey, keyName);
            }
            return null;
        }

        /**
         * Decrypts the private key from a file
         *
         * @param keyName identifier of the key
         * @return PrivateKey
         */
        protected PrivateKey loadPrivateKeyFromFile(String keyName) {
            // A missing name or cryptography instance gives null without touching any files.
            if (keyName == null || cryptography == null){
                return null;
            }
            try {
                final ByteArrayOutputStream encodedKey = new ByteArrayOutputStream();
                // Any failure, including a missing '.private' file, ends in the catch below and
                // gives null.
                cryptography.decrypt(openInputFile(keyName, "private"), encodedKey, secretKey);
                final byte[] encodedData = encodedKey.toByteArray();
                if (encodedData == null) {
                    return null;
                }
                // Parsing uses the configured algorithm, so a file written under a different
                // algorithm fails to parse and yields null.
                final KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
                // Expects the PKCS#8 encoding that storeKeyPair writes to the '.private' file.
                final PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(encodedData);
                return keyFactory.generatePrivate(pkcs8KeySpec);
            } catch (Exception ex) {
                return null;
            }
        }


        /**
         * Decrypts the public key from a file
         *
         * @param keyName identifier of the key
         * @return PublicKey
         */
        protected PublicKey loadPublicKeyFromFile(String keyName) {
            if (keyName == null || cryptography == null){
                return null;
            }
            try {
                final ByteArrayOutputStream encodedKey = new ByteArrayOutputStream();
                cryptography.decrypt(openInputFile(keyName, "public"), encodedKey, secretKey);
                final byte[] encodedData = encodedKey.toByteArray();
                if (encodedData == null) {
                    return null;
                }
                final KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
                // Expects the X.509 encoding that storeKeyPair writes to the '.public' file.
                final X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(encodedData);
                return (PublicKey) keyFactory.generatePublic(x509KeySpec);
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * Decrypts the Secret key from a file
         *
         * @param keyName alias of the key
         * @return SecretKey
         */
        private SecretKey loadEncryptedSecretKey(String keyName) {
            if (keyName == null || cryptography == null){
                return null;
            }
            try {
                // A '.public' file marks the name as a key pair, so its '.private' file is not
                // read as AES key material.
                if (getFileDate(keyName, "public") != null) {
                    return null;
                }
                final ByteArrayOutputStream encodedKey = new ByteArrayOutputStream();
                cryptography.decrypt(openInputFile(keyName, "private"), encodedKey, secretKey);
                final byte[] encodedData = encodedKey.toByteArray();
                if (encodedData == null) {
                    return null;
                }
                // The decrypted bytes become the raw AES key. For keys from the software path
                // these are the 32 bytes of a 256-bit key.
                final SecretKeySpec secretKey = new SecretKeySpec(encodedData, "AES");
                return secretKey;
            } catch (Exception ex) {
                return null;
            }
        }

        /**
         * For a file-backed key, the creation date is the '.private' file's last-modified time, so
         * it moves if the file is rewritten.
         */
        private Date loadCreationDate(final String keyName) throws IOException, CertificateException {
            final Date d = getFileDate(keyName, "private");
            if (d != null) {
                return d;
            }
            try
            {
                final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                return ks.getCreationDate(keyName);
            } catch (NoSuchAlgorithmException | KeyStoreException ex) {
                return null;
            }
        }

        /**
         * If the '.private' file is deleted, the '.public' file is deleted as well and true is
         * returned without touching the keystore. Otherwise the keystore entry is deleted and true
         * is returned, or false if the keystore cannot be loaded.
         */
        private Boolean deleteKeyFiles(final String keyName) throws IOException, CertificateException {
            if (context.deleteFile(keyName + ".private")){
                context.deleteFile(keyName + ".public");
                return true;
            }
            try
            {
                final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                ks.deleteEntry(keyName);
                return true;
            } catch (NoSuchAlgorithmException | KeyStoreException ex) {
                return false;
            }
        }

        /**
         * Returns the last-modified time of '<name>.<suffix>' in the app's files directory, or
         * null if that file does not exist.
         */
        private Date getFileDate(final String keyName, final String suffix){
            return (Date) CallableExecutor.execute(new Callable() {
                @Override
                public Date call() {
                    File f = new File(context.getFilesDir(), keyName + "." + suffix);
                    if (f.exists()) {
                        return new Date(f.lastModified());
                    }
                    return null;
                }
            });
        }

        /**
         * Shared by decrypt, getSignature, sign via signWithPrivateKey, and isStoredInHardware, so
         * all of them resolve private keys the same way.
         */
        private PrivateKey getPrivateKey(final String keyName) throws InterruptedException, ExecutionException {
            return (PrivateKey) CallableExecutor.executeChecked(() -> loadPrivateKey(keyName));
        }

        /**
         * Backs sign: returns null when there is no private key, otherwise a signature over the
         * whole content using getSignatureAlgorithm.
         */
        private byte[] signWithPrivateKey(final String keyName, final byte[] contentToSign) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, ExecutionException {
            final PrivateKey privateKey = getPrivateKey(keyName);
            if (privateKey == null){
                return null;
            }
            Signature s = Signature.getInstance(this.getSignatureAlgorithm());
            s.initSign(privateKey, new SecureRandom());
            s.update(contentToSign);
            return s.sign();
        }

        /**
         * Stores the keys in a file.
         *
         * @param keyPair   Pair of keys
         * @param keyName   identifier of the keys
         *
         */
        private void storeKeyPair(KeyPair keyPair, String keyName) throws Exception {

            // Without a cryptography instance nothing is written.
            if (this.cryptography != null) {
                Key privateKey = keyPair.getPrivate();
                Key publicKey = keyPair.getPublic();

                // The public half goes to '<name>.public' in X.509 form and the private half to
                // '<name>.private' in PKCS#8 form, both encrypted with secretKey. The loaders
                // parse these same two formats.
                X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey.getEncoded());
                final FileOutputStream fileOutputStream = openOutputFile(keyName, "public");
                cryptography.encrypt(new ByteArrayInputStream(x509KeySpec.getEncoded()), fileOutputStream, secretKey);

                PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKey.getEncoded());
                final FileOutputStream fileOutputStream2 = openOutputFile(keyName, "private");
                cryptography.encrypt(new ByteArrayInputStream(pkcs8KeySpec.getEncoded()), fileOutputStream2, secretKey);
            }
        }

        /**
         * Stores the secret key in a file.
         *
         * @param sKey       secret key
         * @param keyName    identifier of the key
         *
         */
        private void storeSecretKey(SecretKey sKey, String keyName) throws Exception {

            if (this.cryptography != null) {
                // The key is rewrapped as an AES SecretKeySpec, whose encoding is the raw key
                // bytes that loadEncryptedSecretKey reads back.
                final SecretKey aesKey = new SecretKeySpec(sKey.getEncoded(), "AES");

                final FileOutputStream fileOutputStream = openOutputFile(keyName, "private");
                cryptography.encrypt(new ByteArrayInputStream(aesKey.getEncoded()), fileOutputStream, secretKey);
            }
        }

        private void setDefaultLocale(Locale locale) {
            // This changes the default locale for the whole process, which affects every later
            // locale-sensitive call.
            Locale.setDefault(locale);
        }

        /**
         * Accepts only 'RSA', which also sets keySize, or 'EC', which also sets curve; anything
         * else throws, so construction fails. Example: ('EC', 4096, 'secp384r1') sets algorithm
         * and curve, while keySize stays 2048.
         */
        private void setAlgorithmParameters(String algorithm, int keySize, String curve) throws NoSuchAlgorithmException {
            if ("RSA".equals(algorithm)) {
                this.algorithm = algorithm;
                this.keySize = keySize;
            } else if("EC".equals(algorithm)) {
                this.algorithm = algorithm;
                this.curve = curve;
            } else {
                throw new NoSuchAlgorithmException("Algorithm not supported: " + algorithm);
            }
        }

        /**
         * Opens '<name>.<suffix>' from the app's private files. A missing file raises
         * FileNotFoundException inside the callable.
         */
        protected FileInputStream openInputFile(final String keyName, final String suffix) throws InterruptedException, ExecutionException {
            return (FileInputStream) CallableExecutor.executeChecked(new Callable() {
                @Override
                public FileInputStream call() throws FileNotFoundException {
                    return context.openFileInput(keyName + "." + suffix);
                }
            });
        }

        /**
         * MODE_PRIVATE creates the file or overwrites an existing one, and keeps it private to
         * this app.
         */
        protected FileOutputStream openOutputFile(final String keyName, final String suffix) throws InterruptedException, ExecutionException {
            return (FileOutputStream) CallableExecutor.executeChecked(new Callable() {
                @Override
                public FileOutputStream call() throws FileNotFoundException {
                    return context.openFileOutput(keyName + "." + suffix, Context.MODE_PRIVATE);
                }
            });
        }

        /**
         * Create a new instance
         *
         * @param context A valid Android Context
         * @param cypher  A cryptography implementation
         * @param key     The AES secret key
         * @param properties  Optional properties for the keystore
         */
        public AndroidSecureKeyStore(Context context, Cryptography cypher, SecretKey key, Bundle properties) throws NoSuchAlgorithmException {
            // Properties are read only when a bundle is given; otherwise RSA, 2048, secp256r1 and
            // 'Software' stay in force. An unsupported 'key.property.algorithm' value throws
            // NoSuchAlgorithmException from here.
            this.context = context;
            this.cryptography = cypher;
            this.secretKey = key;
            this.properties = properties;
            if (properties != null) {
                this.setAlgorithmParameters(properties.getString("key.property.algorithm", "RSA"), properties.getInt("key.property.size", 2048), properties.getString("key.property.curve", "secp256r1"));
                type = properties.getString("keystore.property.type", "Software");
            }
        }

        /**
         * Rethrows any throwable, checked ones included, without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The generic cast is unchecked, so the throwable escapes with its original type.
            // Callers write 'throw sneakyThrow(t)' so the statement still ends their method.
            throw (T) thrown;
        }
    }
