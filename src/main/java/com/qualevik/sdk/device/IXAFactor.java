/*
 * Manages one named key pair in a SecureKeyStore obtained from SecureStorageFactory and signs
 * challenges with it, reporting results through an IXAAuthenticationHandler. The constructor turns
 * the option bits into key properties. Unless only existing keys are allowed, it then runs key
 * diagnostics, which may delete broken AndroidKeyStore entries, and creates the key if it is
 * absent. authenticate goes straight to authenticateWithSignature, which validates the challenge
 * and keys before signing; IXABiometricFactor overrides authenticate to put a user prompt in front
 * of that same path. The remaining methods handle key queries, removal, logging and device checks.
 */
package com.qualevik.sdk.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Log;

import com.qualevik.sdk.crypto.SecureKeyStore;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.device.authenticator.FingerprintAuthenticator2;
import com.qualevik.sdk.device.security.SecurityChecks;
import com.qualevik.sdk.device.util.DeviceInfo;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.UUID;

public class IXAFactor implements IXAErrorCodes {

    public static final int OPTION_DEFAULT = 0;
    public static final int OPTION_AUTHENTICATION_PER_USE = 1 << 3;
    public static final int OPTION_ONLY_USE_EXISTING_KEYS = 1 << 1;
    public static final int OPTION_USER_AUTHENTICATION_REQUIRED = 1 << 2;
    public static final int OPTION_INVALIDATE_BY_ENROLLMENT = 1 << 6;
    public static final int OPTION_ALGORITHM_ECDSA = 1 << 4;

    /**
     * Alias of the managed key; null for factors made by the context-only constructor, which serve
     * only the static key query and deletion helpers.
     */
    private String keyName;
    private int options;
    private boolean newKeys;
    Context context;
    /**
     * Key-pair store configured from the constructor's property bundle; subclasses also use it to
     * obtain Signature objects.
     */
    protected SecureKeyStore keystore;

    public static boolean hasKey(Context context, String keyName) throws Exception {        
    	return new IXAFactor(context).hasKey(keyName);
    }
    
    public static void deleteKeys(Context context, String keyNamePrefix) throws Exception {
        new IXAFactor(context).deleteKeys(keyNamePrefix);
    }

    IXAFactor(Context context) throws Exception {
        // OPTION_ONLY_USE_EXISTING_KEYS together with a null key name skips diagnostics and key
        // creation entirely.
        this(context, null, OPTION_ONLY_USE_EXISTING_KEYS, null);
    }

    public IXAFactor(Context context, String keyName, int options, Bundle keyProperties) throws Exception {
        this.newKeys = false;
        this.context = context;
        this.keyName = keyName;
        this.options = options;
        // The option bits decode into the key properties below: options 20 (4 | 16) gives
        // algorithm EC with user authentication required, while options 0 gives RSA with every
        // flag false.
        final String algorithm = (options & OPTION_ALGORITHM_ECDSA) != 0  ? "EC" : "RSA";
        final boolean userAuthenticationRequired = (options & OPTION_USER_AUTHENTICATION_REQUIRED) != 0;
        final boolean invalidateByBiometricEnrollment = (options & OPTION_INVALIDATE_BY_ENROLLMENT) != 0;
        final boolean usingCryptoObject = (options & OPTION_AUTHENTICATION_PER_USE) != 0;
        Bundle bundle = new Bundle();
        bundle.putBoolean("key.property.authentication.required", userAuthenticationRequired);
        bundle.putBoolean("key.property.biometric.enroll.invalidate", invalidateByBiometricEnrollment);
        bundle.putBoolean("key.property.use.crypto.object", usingCryptoObject);
        bundle.putString("key.property.algorithm", algorithm);
        if (keyProperties != null) {
            // Entries from keyProperties are copied last, so a caller-supplied value overrides the
            // value derived from options under the same key.
            bundle.putAll(keyProperties);
        }
        this.keystore = SecureStorageFactory.getKeyStoreInstance(context, bundle);
        if ((options & OPTION_ONLY_USE_EXISTING_KEYS) == 0) {
            // Diagnostics run before the existence check because they may delete entries that fail
            // several checks, in which case the key is regenerated just below.
            checkAndPrintKeys();
            // Records whether this constructor created the key, as later reported by isNewKeys.
            newKeys = !keystore.hasKey(keyName);
            if (newKeys) {
                // The manufacturer-specific path applies only when both user authentication and
                // enrollment invalidation are requested.
                if (Build.MANUFACTURER.toLowerCase().contains("huawei") && userAuthenticationRequired && invalidateByBiometricEnrollment) {
                    createKeyPairWithHuaweiPatch(keyName, bundle);
                }
                else {
                    keystore.createKeyPair(keyName, bundle);
                }
            }
        }
    }

    public void deleteKeys(String keyNamePrefix) {
        // A null or empty prefix does nothing; an empty prefix would otherwise match every alias
        // through startsWith.
        if (keyNamePrefix != null && keyNamePrefix.length() > 0) {
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                //List all the keys
                Enumeration<String> aliases = keyStore.aliases();
                while (aliases.hasMoreElements()) {
                    String keyName = aliases.nextElement();
                    // An exception on one alias is logged and the loop moves on to the next alias.
                    try {
                        if (keyName.startsWith(keyNamePrefix)) {
                            DeviceInfo.log("Key: " + keyName + ": Removing...");
                            // Entries are deleted through the platform AndroidKeyStore directly,
                            // then checked through the SecureKeyStore so the log shows whether the
                            // removal took effect.
                            keyStore.deleteEntry(keyName);
                            if (keystore.hasKey(keyName)) {
                                DeviceInfo.log("Key: " + keyName + ": Remove failed");
                            }
                            else {
                                DeviceInfo.log("Key: " + keyName + ": Removed");
                            }
                        }
                    }
                    catch (Exception e) {
                        DeviceInfo.log("Key: " + keyName + ": Exception: " + e.getMessage());
                    }
                }
            }
            catch (Exception e) {
                DeviceInfo.log("Key remove failed: " + e.getMessage());
            }
        }
    }

    public String getKeyAttestationData() throws Exception {
        return getKeyAttestationData(keyName);
    }

    public String getKeyAttestationData(String keyName) throws Exception {
        return keystore.getKeyAttestationData(keyName);
    }

    public boolean hasKey(String keyName) throws Exception {
        return keystore.hasKey(keyName);
    }

    public byte[] sign(Signature signature, byte[] data) throws Exception {
        // A null Signature means no prompt unlocked a crypto object, so the keystore signs with
        // this factor's key. Otherwise the caller's initialized Signature signs the data directly
        // and the key name plays no part.
        if (signature == null) {
            return keystore.sign(keyName, data);
        }
        else {
            signature.update(data);
            return signature.sign();
        }
    }

    public byte[] sign(Signature signature, String keyName, byte[] data) throws Exception {
        // Same as the overload above, except that the keystore path signs with the given key name
        // instead of the factor's own.
        if (signature == null) {
            return keystore.sign(keyName, data);
        }
        else {
            signature.update(data);
            return signature.sign();
        }
    }

    /**
     * Creates and probes a temporary key pair with the fingerprint authenticator, removes it
     * and then creates the requested key pair.
     */
    private void createKeyPairWithHuaweiPatch(final String keyName, final Bundle bundle) throws Exception {
        Log.i("DAON", "HUAWEI Patch.");
        // A random UUID alias keeps the temporary key apart from every existing alias.
        String xaKeyName = UUID.randomUUID().toString();
        keystore.createKeyPair(xaKeyName, bundle);
        try {
            Signature dummySignature = null;
            // A Signature is fetched only when per-use authentication is set, matching what
            // authenticate passes to the authenticator.
            if ((getOptions() & OPTION_AUTHENTICATION_PER_USE) != 0) {
                dummySignature = keystore.getSignature(xaKeyName);
            }
            FingerprintAuthenticator2.probeFingerprint(context, dummySignature);
        } catch (Exception e) {
            // Probe failures are logged and ignored so the real key is still created; failures
            // while creating or removing the temporary key propagate to the constructor.
            DeviceInfo.log("Patch Exception: " + e.getMessage());
        }
        keystore.removeKey(xaKeyName);
        keystore.createKeyPair(keyName, bundle);
    }

    void authenticateWithSignature(byte[] challenge, Signature signature, IXAAuthenticationHandler handler) {
        // Checks run in a fixed order and stop at the first failure: a null or empty challenge
        // gives 1004, a missing public key 1005 and a missing private key 1003. Signing is
        // attempted only after all three pass.
        if (challenge == null || challenge.length == 0) {
            handler.onAuthenticationFailed(ERROR_NO_CHALLENGE, getString(R.string.error_no_challenge));
            return;
        }
        if (!hasPublicKey()) {
            handler.onAuthenticationFailed(ERROR_NO_KEYS, getString(R.string.error_no_keys));
            return;
        }
        if (!hasPrivateKey()) {
            handler.onAuthenticationFailed(ERROR_NO_PRIVATE_KEY, getString(R.string.error_no_private_key));
            return;
        }
        byte[] sig = null;
        try {
            sig = sign(signature, challenge);
        } catch (Exception e) {
            // Signing errors map to codes as follows: permanent invalidation and any message
            // containing user not authenticated both give 1007, a UserNotAuthenticatedException
            // gives 1008, and anything else gives 1006.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                handler.onAuthenticationFailed(ERROR_KEYS_INVALIDATED, getString(R.string.error_keys_invalidated));
            } else if (e instanceof UserNotAuthenticatedException) {
                handler.onAuthenticationFailed(ERROR_USER_NOT_AUTHENTICATED, getString(R.string.error_user_not_authenticated));
            } else if (e.getMessage() != null && e.getMessage().contains("user not authenticated")){
                handler.onAuthenticationFailed(ERROR_KEYS_INVALIDATED, getString(R.string.error_keys_invalidated));
            } else {
                handler.onAuthenticationFailed(ERROR_SIGN, getString(R.string.error_sign));
            }
        }
        // Completion is reported only for a non-null signature, so a failure callback above is
        // never followed by a completion.
        if (sig != null) {
            handler.onAuthenticationComplete(sig);
        }
    }

    /**
     * For each AndroidKeyStore alias, logs whether its private key requires user authentication,
     * is invalidated by enrollment and lives in secure hardware; an error on one alias does not
     * stop the rest.
     */
    private void logKeyPairStatus() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                try {
                    KeyInfo keyInfo = getKeyInfo(keyStore, alias);
                    if (keyInfo != null) {
                        if (keyInfo.isUserAuthenticationRequired()) {
                            DeviceInfo.log("Key info: " + alias + ": User authentication required");
                        }
                        if (keyInfo.isInvalidatedByBiometricEnrollment()) {
                            DeviceInfo.log("Key info: " + alias + ": Biometrics");
                        }
                        if (keyInfo.isInsideSecureHardware()) {
                            DeviceInfo.log("Key info: " + alias + ": Hardware");
                        }
                        else {
                            DeviceInfo.log("Key info: " + alias + ": Software");
                        }
                    }
                }
                catch (Exception e) {
                    DeviceInfo.log("Key info: " + alias + ": Exception: " + e.getMessage());
                }
            }
        }
        catch (Exception e) {
            DeviceInfo.log("Key pair validation failed: " + e.getMessage());
        }
    }

    private KeyInfo getKeyInfo(KeyStore keystore, String alias) throws Exception {
        Key key = keystore.getKey(alias, null);
        // Entries that are not private keys, such as secret keys, yield null and are skipped by
        // the caller.
        if (key instanceof PrivateKey) {
            return getKeyInfo((PrivateKey)key);
        }
        return null;
    }

    private KeyInfo getKeyInfo(PrivateKey privateKey) throws Exception {
        // KeyInfo is obtained from a KeyFactory of the AndroidKeyStore provider for the key's own
        // algorithm.
        KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");
        return factory.getKeySpec(privateKey, KeyInfo.class);
    }

    private boolean hasPrivateKey() {
        try {
            // Private-key presence is taken from the SecureKeyStore's hasKey; any exception is
            // logged and treated as absent.
            return keystore.hasKey(keyName);
        }
        catch (Exception e) {
            DeviceInfo.log("PrivateKey Exception: "+e.getMessage());
        }
        return false;
    }

    private boolean hasPublicKey() {
        try {
            // Public-key presence requires a non-null key from the store; exceptions also count as
            // absent.
            Key key = keystore.getPublicKey(keyName);
            return key != null;
        }
        catch (Exception e) {
            DeviceInfo.log("PublicKey Exception: "+e.getMessage());
        }
        return false;
    }

    public static boolean isLockScreenEnabled(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as no secure lock screen.
        return (keyguardManager != null) ? keyguardManager.isKeyguardSecure() : false;
    }

    public void authenticate(byte[] challenge, IXAAuthenticationHandler handler) {
        // Without a prompt the base factor signs immediately through the keystore, so the handler
        // has been called before this returns.
        authenticateWithSignature(challenge, null, handler);
    }

    public void authenticateAndWait(byte[] challenge, IXAAuthenticationHandler handler) throws InterruptedException {
        // Because the base authenticate finishes synchronously, waiting needs no extra work here.
        authenticate(challenge, handler);
    }

    /**
     * Logs device and key information, then test-signs with every AndroidKeyStore private key and
     * deletes entries that fail several checks.
     */
    public void checkAndPrintKeys() {
        DeviceInfo.logDeviceInfo();
        logKeyPairStatus();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            //List all the keys
            Enumeration<String> aliases = keyStore.aliases();
            int keyCount = 0;
            while (aliases.hasMoreElements()) {
                keyCount++;
                String keyName = aliases.nextElement();
                // Per-alias failure score: a missing certificate adds 1, a failed hasKey sets it
                // to 2, and an exception while reading the private key adds 1.
                int errorCount = 0;
                try {
                    Certificate certificate = keyStore.getCertificate(keyName);
                    if (certificate != null) {
                        Key publicKey = certificate.getPublicKey();
                        if (publicKey != null) {
                            DeviceInfo.log("Key pair: " + keyName + ": Has public key (" + publicKey.getAlgorithm() + ")");
                        }
                    } else {
                        DeviceInfo.log("Key pair: " + keyName + ": No public key certificate");
                        errorCount++;
                    }
                    try {
                        DeviceInfo.log("Key pair: " + keyName + ": HasKey: " + (keystore.hasKey(keyName) ? "Yes" : "No"));
                    }
                    catch (Exception e) {
                        DeviceInfo.log("Key pair: " + keyName + ": HasKey: Failed");
                        errorCount = 2;
                    }
                    PrivateKey privateKey = null;
                    try {
                        Key key = keyStore.getKey(keyName, null);
                        if (key instanceof PrivateKey) {
                            privateKey = (PrivateKey) key;
                        }
                    }
                    catch (Exception e) {
                        DeviceInfo.log("Key pair: " + keyName + ": Exception: " + e.getMessage());
                        errorCount++;
                    }
                    if (privateKey != null) {
                        DeviceInfo.log("Key pair: " + keyName + ": Has private key ("+privateKey.getAlgorithm()+")");
                        // The test uses SHA-256 with ECDSA for EC keys and SHA-256 with RSA
                        // otherwise. A key that needs user authentication throws here, which is
                        // logged but does not raise the score.
                        Signature s = Signature.getInstance(privateKey.getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256withRSA");
                        s.initSign(privateKey, new SecureRandom());
                        s.update("TEST".getBytes());
                        byte[] signature = s.sign();
                        if (signature != null) {
                            DeviceInfo.log("Key pair: " + keyName + ": Sign OK");
                        }
                        else {
                            DeviceInfo.log("Key pair: " + keyName + ": Sign failed");
                        }
                    }
                }
                catch (InvalidKeyException e) {
                    DeviceInfo.log("Key pair: " + keyName + ": Exception: " + e.getMessage());
                }
                catch (Exception e) {
                    // The exception message may be null here.
                    if (e.getMessage() != null && e.getMessage().contains("Key user not authenticated")) {
                        DeviceInfo.log("Key pair: " + keyName + ": Sign: This key requires authentication.");
                    }
                    else {
                        DeviceInfo.log("Key pair: " + keyName + ": Exception: " + e.getMessage());
                    }
                }
                // Deletion needs a score above 1. A missing certificate plus an unreadable private
                // key (1 + 1 = 2) deletes the entry, while a missing certificate alone (1) keeps
                // it. An exception from deleteEntry ends the whole loop through the outer catch.
                if (errorCount > 1) {
                    // Remove keys that failed several checks
                    Log.i("DAON","Key pair: "+keyName+": Attempt to remove key...");
                    keyStore.deleteEntry(keyName);
                }

            }
            DeviceInfo.log("Key count: "+keyCount);
        } catch (Exception e) {
            DeviceInfo.log("Key pair validation failed: " + e.getMessage());
        }
    }

    public byte[] decrypt(byte[] data) throws Exception {
        // Uses a storage instance fetched from SecureStorageFactory on every call rather than the
        // keystore field.
        return SecureStorageFactory.getStorageInstance(context).decrypt(data);
    }

    public byte[] encrypt(byte[] data) throws Exception {
        return SecureStorageFactory.getStorageInstance(context).encrypt(data);
    }

    public Context getContext() {
        return context;
    }

    public String getDataStorageType() {
        return "OS";
    }

    public byte[] getEncodedPublicKey() throws Exception {
        Key key = keystore.getPublicKey(keyName);
        return (key != null) ? key.getEncoded() : null;
    }

    public Date getKeyDate() throws Exception {
        return keystore.getDate(keyName);
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyStoreType() {
        return keystore.getType();
    }

    public int getOptions() {
        return options;
    }

    protected String getString(int resourceId) {
        // Resolves error messages from the context's resources, so the context must be non-null
        // when a failure is reported.
        return context.getResources().getString(resourceId);
    }

    public boolean hasKeys() {
        try {
            // Same check as hasPrivateKey: presence of the managed alias, with false on any
            // exception.
            return keystore.hasKey(keyName);
        }
        catch (Exception e) {
            DeviceInfo.log("HasKeys Exception: "+e.getMessage());
        }
        return false;
    }

    public boolean isDebugging() {
        // True when any one of a debug signature, enabled ADB or an attached debugger is detected.
        return SecurityChecks.isDebugSigned(context) || SecurityChecks.isAdbEnabled(context) || Debug.isDebuggerConnected();
    }

    public boolean isNewKeys() {
        return newKeys;
    }

    public boolean isRooted() {
        return SecurityChecks.isRooted();
    }

    public boolean isSupported() {
        // The base factor needs no biometric hardware and always reports support;
        // IXABiometricFactor overrides this.
        return true;
    }

    public boolean removeKeys() throws Exception {
        // Removes only the managed key; deleteKeys handles removal by prefix.
        return keystore.removeKey(keyName);
    }
}
