/*
 * Derives one-time passwords from a secret agreed with a server by ECDH. generateOtp and
 * generateOtpForTransaction both start by loading the saved configuration into the configData
 * field. When a key chain is supplied, they call performEcdhExchange, which keeps the stored
 * secret if the server key is unchanged and otherwise generates a fresh EC key pair, derives a new
 * secret and saves it. Without a key chain, generateOtpForTransaction calls computeOtp, which
 * mixes the transaction digest and device flags into the stored secret and runs a time-based OTP
 * over it. The private helpers read configData, so they must run only after a public entry point
 * has loaded it.
 */
package com.qualevik.sdk.authenticator.otp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.data.Storage;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;
import com.qualevik.sdk.crypto.otp.TOTPGenerator;
import com.google.gson.Gson;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class OtpExtensionProvider {

    /**
     * Shared by every private step; it holds whatever loadConfigData or createConfigData last
     * produced and is null when no configuration has been stored.
     */
    private OOTPConfigData configData;
    private Gson gson;

    public OtpExtensionProvider() {
    }

    /**
     * Re-saves the stored key material unchanged but takes algorithm, time step and length from
     * the current parameters, falling back to OOTPSha256, 30 and 8, so omitted parameters reset
     * earlier values to these defaults. It is only reached after the stored peer key matched,
     * which implies configData is loaded.
     */
    private void saveOotpConfig(Context context, String authenticatorId, Bundle parameters) throws Exception {
        OOTPConfigData ootpConfig = new OOTPConfigData();
        ootpConfig.c = configData.c;
        ootpConfig.d = configData.d;
        ootpConfig.a = configData.a;
        ootpConfig.b = configData.b;
        ootpConfig.e = ExtensionUtils.getExtension(parameters, "ootpAlgorithm", "OOTPSha256");
        ootpConfig.f = ExtensionUtils.getIntegerExtension(parameters, "ootpTimeStep", 30);
        ootpConfig.g = ExtensionUtils.getIntegerExtension(parameters, "ootpLength", 8);
        StorageUtils.getEnrolmentStorage(context, authenticatorId).write("daon.otp.data", getGson().toJson(ootpConfig));
    }

    public Bundle generateOtp(Context context, String authenticatorId, Bundle parameters) throws Exception {
        configData = loadConfigData(context, authenticatorId);
        String ootpAlgorithm = ExtensionUtils.getExtension(parameters,
                "ootpAlgorithm", configData == null ? "OOTPSha256" : configData.e);
        return performEcdhExchange(context, authenticatorId, parameters, ootpAlgorithm, true);
    }

    public Bundle generateOtpForTransaction(Context context, String authenticatorId, Bundle parameters, String formatedTransaction) throws Exception {
        configData = loadConfigData(context, authenticatorId);
        String withChainBinding = ExtensionUtils.getExtension(parameters, "ootpKeyChain", null);
        if (withChainBinding != null) {
            String ootpAlgorithm = ExtensionUtils.getExtension(parameters,
                    "ootpAlgorithm", configData == null ? "OOTPSha256" : configData.e);
            // A supplied key chain re-runs the exchange instead of producing an OTP; passing false
            // means the key-reuse path returns an empty bundle.
            return performEcdhExchange(context, authenticatorId, parameters, ootpAlgorithm, false);
        } else {
            // Computing an OTP needs a stored secret, so without an earlier exchange this fails.
            if (configData == null) {
                throw new RuntimeException("No OTP configuration stored");
            }
            return computeOtp(context, authenticatorId, formatedTransaction, parameters, configData.e);
        }
    }

    private byte[] getStoredPublicKeyBytes() throws Exception {
        if (configData == null) {
            return null;
        }
        return Base64.decode(configData.d, Base64.DEFAULT);
    }

    /**
     * Left-pads with zeros up to size and never truncates; for example raw 1234 with size 8 gives
     * 00001234.
     */
    private String padWithZeros(String raw, int size) {
        if (raw == null) {
            return null;
        }
        if (raw.length() >= size) {
            return raw;
        }
        StringBuilder strBuffer = new StringBuilder(size);
        for (int i=0; i < size - raw.length(); i++) {
            strBuffer.append("0");
        }
        strBuffer.append(raw);
        return strBuffer.toString();
    }

    // Binds the formatted transaction data to the OTP value.
    // The formatted transaction is hashed and the digest is XORed into the key.
    private byte[] xorWithDigest(byte[] target, byte[] toDigest, String ootpAlgorithm) throws Exception {
        if (toDigest == null) {
            return null;
        }
        String digestAlgorithm = ClassFilterListener.getDigestAlgorithm(ootpAlgorithm);
        MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
        byte[] digested = digest.digest(toDigest);
        // Only the overlapping prefix is changed: a 48-byte key with a 32-byte digest keeps its
        // last 16 bytes.
        for (int i=0; i<target.length && i<digested.length; i++) {
            target[i] ^= digested[i];
        }
        return digested;
    }

    private void maskWithDeviceFlags(Context context, byte[] keyBytes) {
        // Change the last byte of the key with values that indicate aspects of device state
        // (debuggable app, emulator).
        byte flag = 0;
        // Bit 1 is set for a debuggable app and bit 0 for an emulator, so both together give 3 and
        // turn a last byte of 0x10 into 0x13; with neither set the key is unchanged.
        if (isDebuggable(context)) flag |= 2;
        if (isEmulator()) flag |= 1;
        int lastByte = keyBytes.length - 1;
        keyBytes[lastByte] = (byte) (flag ^ keyBytes[lastByte]);
    }

    private static boolean isEmulator() {
        try {
            String hardware = getSystemProperty("ro.hardware");
            String qemu = getSystemProperty("ro.kernel.qemu");
            String model = getSystemProperty("ro.product.model");
            // Any exception, including a reflection failure or a null property value, yields
            // false.
            return qemu.equals("1") || hardware.contains("goldfish") || model.equals("sdk");
        } catch (Exception e) {
            return false;
        }
    }

    private static String getSystemProperty(String name) throws Exception {
        Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
        // The method is static, so invoke ignores the class object passed as receiver.
        return (String) systemPropertyClazz.getMethod("get", String.class).invoke(systemPropertyClazz, name);
    }

    private static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private Bundle computeOtp(Context context, String authenticatorId, String formatedTransaction, Bundle parameters, String ootpAlgorithm) throws Exception {
        byte[] toDigest = null;
        if (formatedTransaction != null) {
            toDigest = formatedTransaction.getBytes();
        }
        // Get the secret that is shared with the server.
        byte[] keyBytes = Base64.decode(configData.c, Base64.DEFAULT);
        // Both steps modify keyBytes in place, digest first and device flags second; with no
        // transaction only the flags apply.
        xorWithDigest(keyBytes, toDigest, ootpAlgorithm);
        maskWithDeviceFlags(context, keyBytes);
        String macAlgorithm = ClassFilterListener.getMacAlgorithm(ootpAlgorithm);
        SecretKeySpec macKey = new SecretKeySpec(keyBytes, macAlgorithm);
        // Uses the stored time step in seconds, the stored length as digit count and the current
        // device time.
        TOTPGenerator generator = new TOTPGenerator(configData.f, TimeUnit.SECONDS, configData.g, macAlgorithm);
        int totpValue = generator.generateOneTimePassword(macKey, Calendar.getInstance().getTime());
        // The integer value loses leading zeros, so it is padded back to the configured length.
        String formatted = padWithZeros(Integer.valueOf(totpValue).toString(), configData.g);
        Bundle bundle = new Bundle();
        bundle.putString("otpValue", formatted);
        if (formatedTransaction != null) {
            bundle.putString("transactionData", formatedTransaction);
        }
        return bundle;
    }

    // ECDH between a newly generated EC key pair and the supplied public key.
    // If the supplied key matches the stored one, the existing shared secret is kept.
    private Bundle performEcdhExchange(Context context, String authenticatorId, Bundle parameters, String ootpAlgorithm, boolean returnPublicKey) throws Exception {
        Bundle bundle = new Bundle();
        OotpKeyChainValidator keyValidator = new OotpKeyChainValidator();
        PublicKey otherPublicKey = keyValidator.extractPublicKey(parameters);
        if (otherPublicKey == null) {
            throw new RuntimeException("No ECDH key supplied");
        }
        byte[] existingKey = getStoredPublicKeyBytes();
        // Compared against the encoded peer key saved by createConfigData; a match keeps the
        // existing secret and own key pair.
        if (existingKey != null && Arrays.equals(existingKey, otherPublicKey.getEncoded())) {
            saveOotpConfig(context, authenticatorId, parameters);
            if (returnPublicKey) {
                bundle.putString("otp.ecdhPubKey", configData.a);
                bundle.putString("otp.ecdhPubKeyFormat", configData.b);
            }
            return bundle;
        }
        // Otherwise the peer key is combined with the private key of a freshly generated pair on
        // the curve mapped from ootpAlgorithm.
        String curveName = ClassFilterListener.getCurveName(ootpAlgorithm);
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("EC");
        ECGenParameterSpec genSpec = new ECGenParameterSpec(curveName);
        keyGen.initialize(genSpec);
        KeyPair keyPair = keyGen.generateKeyPair();
        KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
        keyAgreement.init(keyPair.getPrivate());
        keyAgreement.doPhase(otherPublicKey, true);
        byte[] sharedSecret = keyAgreement.generateSecret();
        // Persists and replaces configData before the own public key is read back; on this path
        // the key is returned whatever returnPublicKey says.
        configData = createConfigData(context, authenticatorId, sharedSecret, keyPair.getPublic(), otherPublicKey, parameters);
        bundle.putString("otp.ecdhPubKey", configData.a);
        bundle.putString("otp.ecdhPubKeyFormat", configData.b);
        return bundle;
    }

    private OOTPConfigData createConfigData(Context context, String authenticatorId, byte[] secret, PublicKey publicKey, PublicKey peerPublicKey, Bundle bundle) throws Exception {
        OOTPConfigData ecdhConfigData = new OOTPConfigData();
        ecdhConfigData.a = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        ecdhConfigData.b = "257";
        ecdhConfigData.c = Base64.encodeToString(secret, Base64.NO_WRAP);
        ecdhConfigData.d = Base64.encodeToString(peerPublicKey.getEncoded(), Base64.NO_WRAP);
        ecdhConfigData.e = ExtensionUtils.getExtension(bundle, "ootpAlgorithm", "OOTPSha256");
        ecdhConfigData.f = ExtensionUtils.getIntegerExtension(bundle, "ootpTimeStep", 30);
        ecdhConfigData.g = ExtensionUtils.getIntegerExtension(bundle, "ootpLength", 8);
        // Written under the same entry that loadConfigData reads and saveOotpConfig overwrites.
        StorageUtils.getEnrolmentStorage(context, authenticatorId).write("daon.otp.data", getGson().toJson(ecdhConfigData));
        return ecdhConfigData;
    }

    private OOTPConfigData loadConfigData(Context context, String authenticatorId) throws Exception {
        Storage enrolmentStorage = StorageUtils.getEnrolmentStorage(context, authenticatorId);
        // A missing entry means no exchange has been stored yet, and callers treat the null as no
        // configuration.
        if (!enrolmentStorage.exists("daon.otp.data")) {
            return null;
        }
        String configJson = enrolmentStorage.read("daon.otp.data");
        return getGson().fromJson(configJson, OOTPConfigData.class);
    }


    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

}
