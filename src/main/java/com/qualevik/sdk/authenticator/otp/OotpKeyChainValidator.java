/*
 * Turns the certificate chain passed in the ootpKeyChain extension into the public key of its
 * first certificate, and checks the chain against a root certificate from the SDK parameters when
 * one is configured. extractPublicKey is the entry point: it sets up the certificate validator on
 * first use and hands the chain string to validateKeyChain. validateKeyChain then decodes the
 * chain, reads the key, fetches the root and runs the validation, in that order.
 */
package com.qualevik.sdk.authenticator.otp;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.AuthenticatorSdk;
import com.qualevik.sdk.authenticator.util.ExtensionUtils;
import com.qualevik.sdk.crypto.cert.CertificateValidator;
import com.qualevik.sdk.crypto.cert.ICertificateValidator;
import com.qualevik.sdk.crypto.log.LogUtils;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class OotpKeyChainValidator {

    /**
     * Created lazily by extractPublicKey and reused by later calls on the same instance;
     * validateKeyChain relies on it already being set.
     */
    private ICertificateValidator certificateValidator;

    public OotpKeyChainValidator() {
    }

    public PublicKey extractPublicKey(Bundle parameters) throws Exception {
        if (certificateValidator == null) {
            CertificateValidator theCertificateValidator = new CertificateValidator();
            theCertificateValidator.setCertIdParamName("com.qualevik.sdk.otp.spkId");
            certificateValidator = theCertificateValidator;
        }
        // Without the extension no key is produced and null is returned, which performEcdhExchange
        // turns into an exception.
        String withChainBinding = ExtensionUtils.getExtension(parameters, "ootpKeyChain", null);
        if (withChainBinding != null) {
            return validateKeyChain(withChainBinding);
        }
        return null;
    }

    private PublicKey certificateToPublicKey(byte[][] chain) throws Exception {
        // Grab the public key from the first certificate in the chain.
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        // An empty JSON array leaves the chain with no entries, so this index throws
        // ArrayIndexOutOfBoundsException.
        ByteArrayInputStream inStream = new ByteArrayInputStream(chain[0]);
        X509Certificate cert = (X509Certificate) certFactory.generateCertificate(inStream);
        return cert.getPublicKey();
    }

    private byte[][] decodeCertificateChain(String encodedChain) {
        String[] encodedCertsArray = new Gson().fromJson(encodedChain, String[].class);
        byte[][] chain = new byte[encodedCertsArray.length][];
        int certCount = 0;

        for (String encodedCert : encodedCertsArray) {
            // Chain entries use the URL-safe Base64 alphabet, unlike the configured root, which is
            // decoded with the default alphabet.
            chain[certCount++] = Base64.decode(encodedCert, Base64.URL_SAFE);
        }
        return chain;
    }

    private byte[][] getRootCertificate() {
        Bundle sdkParameters = AuthenticatorSdk.getInstance().getParameters();
        String configuredRootCert = ExtensionUtils.getExtension(sdkParameters, "com.qualevik.sdk.ootp.rootCert", null);
        if (configuredRootCert != null) {
            byte[] encodedRootCert = Base64.decode(configuredRootCert, Base64.DEFAULT);
            return new byte[][]{encodedRootCert};
        }
        return null;
    }

    private PublicKey validateKeyChain(String encodedChain) throws Exception {

        byte[][] certificateChain = decodeCertificateChain(encodedChain);
        // The key is read before validation, so it is returned only if validateCertificateChain
        // returns without throwing.
        PublicKey publicKey = certificateToPublicKey(certificateChain);
        byte[][] rootCert = getRootCertificate();

        if (rootCert != null) {
            Bundle parameters = AuthenticatorSdk.getInstance().getParameters();
            certificateValidator.validateCertificateChain(certificateChain, rootCert, parameters);

        } else {
            // No root supplied, no validation
            LogUtils.INSTANCE.logWarn(null, "No OOTP root certificate supplied.");
        }
        return publicKey;
    }


}
