/*
 * Process-wide crypto configuration singleton that the factory classes consult before building
 * anything. initialize() runs the crypto setup, reads the cipher algorithm and key-caching flags
 * from the supplied Bundle, opens the crypto preferences, and probes once whether the Android key
 * store keeps keys in secure hardware and supports attestation. It then marks the instance
 * initialized and re-encrypts stored files. reset() deletes the key and data files and the two
 * preference entries kept by this code.
 */
package com.qualevik.sdk.crypto;

import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.qualevik.sdk.crypto.reencrypt.FileReencryptor;
import com.qualevik.sdk.crypto.util.ApiLevelCheck;
import com.qualevik.sdk.crypto.util.CallableExecutor;
import com.qualevik.sdk.crypto.util.CryptoInitializer;
import com.qualevik.sdk.crypto.util.CryptoPreferences;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class CryptoSdk {

    public static String DEFAULT_CIPHER_ALGORITHM = "AES";
    private static final CryptoSdk INSTANCE = new CryptoSdk();
    /**
     * Set only at the end of the setup steps in initialize(); the factories refuse to work until
     * it is true.
     */
    private boolean initialized;

    private String cipherAlgorithm;
    private boolean cipherKeyCached;
    private boolean hardwareOsKeysSupported;
    /**
     * Set true only when the probe's first key generation, with an attestation challenge,
     * succeeds.
     */
    private boolean keyAttestationSupported;

    private CryptoSdk() {
        this.cipherKeyCached = true;
        this.cipherAlgorithm = DEFAULT_CIPHER_ALGORITHM;
    }

    /**
     * A null bundle keeps the current values; with a non-null bundle, a missing key resets that
     * setting to its default ("AES" or true).
     */
    private void loadSettings(Bundle bundle) {
        Bundle b = bundle;
        if(b != null) {
            //Try to get config from the bundle
            this.cipherAlgorithm = b.getString("cipherAlgorithm", DEFAULT_CIPHER_ALGORITHM);
            this.cipherKeyCached  = b.getBoolean("cipherKeyCached", true);
        }
    }

    public static CryptoSdk getInstance() {
        return INSTANCE;
    }

    public String getCipherAlgorithm() {
        return this.cipherAlgorithm;
    }

    /**
     * CryptoPreferences must be initialized before the probe and before reset() calls
     * CryptoPreferences.getInstance().
     */
    public void initialize(Context context, Bundle bundle) throws ExecutionException, InterruptedException {
        CryptoInitializer.initialize();
        loadSettings(bundle);
        CryptoPreferences.initialize(context);
        hardwareOsKeysSupported = checkHardwareOsKeys();
        initialized = true;

        // initialized is already true here, so any factory call made during re-encryption passes
        // the initialization check; an exception from re-encryption still leaves the flag set.
        FileReencryptor.reencryptFiles(context);
    }

    public boolean isCipherKeyCached() {
        return this.cipherKeyCached;
    }

    public boolean isHardwareOsKeysSupported() {
        return hardwareOsKeysSupported;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isKeyAttestationSupported() {
        return keyAttestationSupported;
    }

    /**
     * Deletes by file-name pattern in the app's private files directory; files that match no
     * pattern are kept.
     */
    public void reset(Context context) throws Exception {

        for(String fileName: context.fileList()) {
            if(fileName.endsWith(".public")
                || fileName.endsWith(".private")) {
                context.deleteFile(fileName);
            }

            if(fileName.equals("s1.dat")
                    || fileName.equals("s2.dat")
                    || fileName.equals("s3.dat")) {
                context.deleteFile(fileName);
            }
        }

        CryptoPreferences.getInstance().remove("daon.cipher.2");
        CryptoPreferences.getInstance().remove("revocation.check.time");
    }

    private boolean checkHardwareOsKeys() {
        Boolean probe = (Boolean) CallableExecutor.execute(this::probeKeyInHardware);
        // A null result from the executor counts as no hardware support.
        return probe == null ? false : probe.booleanValue();
    }

    /**
     * Generates a throwaway EC P-256 signing key in the Android key store under a random alias,
     * asks KeyInfo whether its private key sits inside secure hardware, and deletes the alias
     * afterwards. Any exception makes the result false; on API levels without KeyGenParameterSpec
     * it returns false without trying.
     */
    private Boolean probeKeyInHardware() {
        Boolean hardwareOsEnabled = false;
        if (ApiLevelCheck.supportsKeyGenParameterSpec()) {
            String alias = UUID.randomUUID().toString();

            try {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                KeyGenParameterSpec.Builder keyBuilder = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
                keyBuilder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setUserAuthenticationRequired(false);
                if (ApiLevelCheck.supportsKeyAttestation()) {
                    keyBuilder.setAttestationChallenge(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
                }
                kpg.initialize(keyBuilder.build());
                KeyPair keyPair = null;

                try {
                    keyPair = kpg.generateKeyPair();
                    if (ApiLevelCheck.supportsKeyAttestation()) {
                        keyAttestationSupported = true;
                    }
                }
                catch(Exception e1) {
                    // Without attestation support, no retry is possible and the failure goes to
                    // the outer catch, which returns false.
                    if (!ApiLevelCheck.supportsKeyAttestation()) {
                        throw e1;
                    }
                    //Retry without an attestation challenge.
                    keyBuilder.setAttestationChallenge(null);
                    try {
                        KeyPairGenerator kpg2 = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                        kpg2.initialize(keyBuilder.build());
                        keyPair = kpg2.generateKeyPair();
                    }
                    catch(Exception e2){
                        throw e2;
                    }
                }

                try {
                    KeyFactory factory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                    KeyInfo keyInfo = factory.getKeySpec(keyPair.getPrivate(), KeyInfo.class);

                    hardwareOsEnabled = keyInfo.isInsideSecureHardware();
                    Log.d("DAON", "Asym key in hardware: " + hardwareOsEnabled);
                }
                finally {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // The test key is deleted whether or not the key spec lookup succeeds.
                    keyStore.deleteEntry(alias);
                }
            }
            catch (Exception e){
                // Failures in generation, inspection or cleanup all report no hardware key
                // support.
                hardwareOsEnabled = false;
            }
        }
        return hardwareOsEnabled;
    }
}
