/*
 * Collects ADoS data encryption certificate material as a BundleProvider. collect reads the DEC
 * chain from the extension store and validates it against a root certificate taken from the SDK
 * extras. It then saves the chain, the public key taken from it (the DEK) and the DEK ID through
 * AdosKeyStore. Validation is skipped only when the same chain is already stored and the
 * revocation timer reports no check due. Any validation or key extraction failure is logged and
 * rethrown as ExtensionException.
 */
package com.qualevik.fido.client.sdk.ados;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.exts.BundleProvider;
import com.qualevik.fido.client.sdk.exts.ExtensionException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.sdk.crypto.cert.CertificateValidator;
import com.qualevik.sdk.crypto.cert.ICertificateValidator;
import com.qualevik.sdk.crypto.cert.IRevocationTimer;
import com.qualevik.sdk.crypto.cert.RevocationTimer;
import com.qualevik.sdk.crypto.log.LogUtils;

/**
 * ADoS Certificate Validator.
 */
public class AdosCertificateValidator implements BundleProvider {

    /**
     * The store is fetched once, when the instance is created; collect reads the DEC chain and DEK
     * ID values from it.
     */
    private final ExtensionStore preferences = ExtensionManager.getStore();
    private ICertificateValidator certificateValidator = new CertificateValidator();
    /**
     * Created lazily by getRevocationTimer the first time a cached chain is checked, then reused
     * for this instance.
     */
    private IRevocationTimer revocationTimer;

    @Override
    public Bundle collect(Context context, AuthenticationState authenticationState){

        // The field is never null, so each call installs a fresh CertificateValidator whose
        // certificate ID parameter name is the ADoS DEC ID key before any validation runs.
        if (certificateValidator != null) {
            CertificateValidator certificateValidator = new CertificateValidator();
            certificateValidator.setCertIdParamName("com.qualevik.sdk.ados.decId");
            this.certificateValidator = certificateValidator;
        }

        String decCert = preferences.getValue("com.qualevik.sdk.ados.decChain", null);

        // With no chain in the store nothing is validated or saved, and collect still returns
        // null.
        if (decCert != null) {
            //Load the existing cert.
            String existingChain = AdosKeyStore.getDecChain(context);
            // Cached means the stored chain string equals the incoming one exactly; any difference
            // forces full validation and re-saving.
            boolean isCertCached = (existingChain != null && existingChain.equals(decCert));

            //Only validate if the cert is not cached or a revocation check is required
            validateDecCertificate(context, decCert, isCertCached);

            // Runs only after validateDecCertificate returned, because a failed validation throws
            // before anything is saved.
            if (!isCertCached) {
                //Save the new chain and DEK:
                AdosKeyStore.saveDecChain(context, decCert);
                try {
                    // The DEK is the encoded public key taken from the chain; AdosKeyStore turns
                    // it into URL-safe Base64 for storage.
                    byte[] dek = CryptoUtils.publicKeyFromCertChain(decCert).getEncoded();
                    AdosKeyStore.saveDek(context, dek);
                } catch (Exception e) {
                    String errMsg = "Failed to get DEK from DEC chain. " + e.getMessage();
                    LogUtils.INSTANCE.logError(context, errMsg);
                    throw new ExtensionException(errMsg, e);
                }
            }

            //Save the DEK ID:
            AdosKeyStore.saveDekId(context, preferences.getValue("com.qualevik.sdk.ados.dekId", null));
        }
        // No bundle is contributed; this provider's results are the entries written to
        // AdosKeyStore.
        return null;
    }

    private IRevocationTimer getRevocationTimer(Context context) {
        if (revocationTimer == null) {
            revocationTimer = new RevocationTimer(context);
        }
        return revocationTimer;
    }

    private void validateDecCertificate(Context context, String decCert, boolean isCertCached) {
        try {
            // Only a cached chain with no revocation check due skips validation; a new or changed
            // chain always goes through the else branch.
            if (isCertCached && !getRevocationTimer(context).isRevocationRequired(SdkState.getInstance().getExtras())) {
                LogUtils.INSTANCE.logDebug(context, "ADoS Root Certificate cached and no revocation check required. Don't validate.");
            } else {
                LogUtils.INSTANCE.logDebug(context, "Validate ADoS Root Certificate");
                byte[][] certChain = CryptoUtils.decodeBase64UrlArray(decCert);
                byte[][] trustedChain = getRootCertificate();

                // Without a root certificate in the extras the chain is not validated, only a
                // warning is logged, and collect goes on to save it.
                if (trustedChain != null) {
                    certificateValidator.validateCertificateChain(certChain, trustedChain, SdkState.getInstance().getExtras());
                } else {
                    LogUtils.INSTANCE.logWarn(context, "No ADoS root certificate supplied.");
                }
            }
        } catch (Exception e) {
            String errMsg = "Failed to validate data encryption certificate. " + e.getMessage();
            LogUtils.INSTANCE.logError(context, errMsg);
            throw new ExtensionException(errMsg, e);
        }
    }

    private byte[][] getRootCertificate() {
        byte[][] result = null;

        Bundle extras = SdkState.getInstance().getExtras();
        // The root certificate is read as standard Base64, not URL-safe, and becomes a one-element
        // trusted chain.
        String cert = extras.getString("com.qualevik.sdk.ados.rootCert", null);

        if (cert != null) {
            byte[] certByteArray = Base64.decode(cert, Base64.DEFAULT);
            result = new byte[][] { certByteArray };
        }

        return result;
    }

}
