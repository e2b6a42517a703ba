/*
 * Encrypts a card PIN for sending to a server. The PIN and a random nonce are wrapped in a JSON
 * object, encrypted with an RSA public key supplied as a URL-encoded Base64 string, and returned
 * as Base64 text.
 */
package com.fenletra.netbank.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public final class CardPinEncryptionUtils {

    private static final String ENCRYPTION_ALGORITHM = "RSA";

    private static final String ENCRYPTION_TRANSFORMATION = "RSA/ECB/OAEPPadding";

    private static final String RANDOM_NO = "nonce";

    private static final String CARD_PIN = "pin";

    private CardPinEncryptionUtils() {
    }

    public static String encryptPin(final String clientPin, final String strPublicKey) {
        String encryptBase64 = "";
        try {
            // The key string is URL-decoded, then Base64-decoded into X.509 SubjectPublicKeyInfo
            // bytes, from which KeyFactory builds the RSA key.
            byte[] publicKeyBytes = Base64.decode(URLDecoder.decode(strPublicKey, "utf-8"), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            RSAPublicKey rsaPublicKey = (RSAPublicKey) KeyFactory.getInstance(ENCRYPTION_ALGORITHM)
                                                                 .generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance(ENCRYPTION_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

            // The whole JSON text must fit in a single OAEP block for the key size; otherwise
            // IllegalBlockSizeException is caught and the result stays empty.
            byte[] encryptedBytes = cipher.doFinal(createJSON(clientPin)
                                                       .toString()
                                                       .getBytes());
            // NO_WRAP keeps the encoded output on one line.
            encryptBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

        } catch (NoSuchPaddingException
                | InvalidKeyException | BadPaddingException | IllegalBlockSizeException
                | InvalidKeySpecException | UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // Each listed failure is logged and an empty string is returned, so callers must check
            // for an empty result rather than catch an exception.
            Timber.e(e);
        }
        return encryptBase64;
    }

    private static JSONObject createJSON(final String clientPin) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A fresh UUID per call makes two encryptions of the same PIN start from different
            // plaintexts, e.g. {"nonce":"<uuid>","pin":"1234"}.
            jsonObject.put(RANDOM_NO, UUID.randomUUID().toString());
            jsonObject.put(CARD_PIN, clientPin);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonObject;
    }
}
