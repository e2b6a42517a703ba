/*
 * Encrypts the data of selected extensions in place for a recipient RSA public key. init must run
 * first: it reads the X.509-encoded key from the "dek" entry and the "iv" entry of the parameter
 * bundle, and sets up the "CDEM1" encryptor. encryptData then replaces each matching extension's
 * data with its encrypted bytes in URL-safe, unwrapped Base64, and returns a bundle carrying the
 * IV and the wrapped session key.
 */
package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.exception.NoDekException;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.sdk.crypto.ados.Encryptor;
import com.qualevik.sdk.crypto.ados.EncryptorFactory;
import com.qualevik.sdk.crypto.ados.PkEncryptionParams;
import com.qualevik.sdk.crypto.ados.SessionKeyEncryptionResult;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

public class PiiDataEncryptor {

    private Encryptor encryptor;
    private Bundle params;

    public Bundle encryptData(List<Extension> extensions,
                              String[] encryptedElements) throws Exception {

        // params is set only by init, so this rejects calls made before init.
        if (params == null) {
            throw new IllegalStateException("PIIDataEncryptor not initalised");
        }

        Bundle result = new Bundle();

        // No extensions or no ids to encrypt gives an empty bundle and leaves every extension
        // unchanged.
        if (extensions == null ||
                (encryptedElements == null || encryptedElements.length == 0)) {
            return result;
        }

        // Only the result of the last encryption survives the loop, so the returned IV and wrapped
        // key are those of the final matching extension.
        SessionKeyEncryptionResult encryptionResult = null;

        for (Extension ext : extensions) {

            if (hasMatchingId(ext, encryptedElements)) {
                String data = ext.data;

                // Matching extensions whose data is null are skipped and stay null.
                if (data != null) {
                    encryptionResult = (SessionKeyEncryptionResult) encryptor.encrypt(data.getBytes());

                    ext.data = Base64.encodeToString(encryptionResult
                            .getEncryptedData(), Base64.NO_WRAP
                            | Base64.URL_SAFE);

                }
            }
        }

        // When nothing was encrypted the bundle stays empty rather than carrying null entries.
        if (encryptionResult != null) {
            result.putByteArray("iv", encryptionResult.getIv());
            result.putByteArray("edek", encryptionResult.getWrappedSessionKey());
        }

        return result;
    }

    private boolean hasMatchingId(Extension extension, String[] list) {

        if (extension == null || list == null) {
            return false;
        }

        for (String id : list) {

            if (extension.id.equals(id)) {
                return true;
            }
        }

        return false;
    }

    private PublicKey loadPublicKey(Bundle parameters) throws Exception {

        byte[] certBytes = parameters.getByteArray("dek");
        if (certBytes == null) {
            throw new NoDekException("No DEK provided in input parameters to PIIDataEncryptor");
        }
        KeyFactory kf = KeyFactory.getInstance("RSA");
        EncodedKeySpec keySpec = new X509EncodedKeySpec(certBytes);
        return kf.generatePublic(keySpec);
    }

    public void init(Bundle parameters) throws Exception {

        if (parameters == null) {
            throw new NullPointerException("Null params send to PIIDataEncryptor");
        }

        params = parameters;

        PublicKey publicKey = loadPublicKey(parameters);

        encryptor = EncryptorFactory.getEncryptor("CDEM1");

        PkEncryptionParams encryptParams = new PkEncryptionParams(publicKey);
        byte[] iv = parameters.getByteArray("iv");
        encryptParams.setIv(iv);

        encryptor.init(encryptParams);
    }


}
