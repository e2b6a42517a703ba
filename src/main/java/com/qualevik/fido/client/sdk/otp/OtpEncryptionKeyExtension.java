/*
 * Only when the otpEnabled setting is true, puts the public half of an RSA key pair into the
 * collected bundle as the confirmation OTP encryption key. The pair is held in UafClientRegistry,
 * created on first need and reused after that.
 */
package com.qualevik.fido.client.sdk.otp;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.authMan.AuthenticationState;
import com.qualevik.fido.client.sdk.exts.BundleProvider;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.fido.client.sdk.uaf.client.UafClientRegistry;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

public class OtpEncryptionKeyExtension implements BundleProvider {
    ExtensionStore settings = ExtensionManager.getStore();

    @Override
    public Bundle collect(Context context, AuthenticationState authenticationState) {
        // OOTPs are only enabled when this property is set.
        boolean otpEnabled = Boolean.parseBoolean(settings.getValue("com.qualevik.sdk.otpEnabled", "false"));
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other value, including a
        // missing setting that defaults to "false", disables this.
        if (!otpEnabled) {
            return null;
        }

        Bundle bundle = new Bundle();

        try {
            String otpEncryptionKey = getOrCreateEncryptionKey();
            bundle.putString("com.qualevik.sdk.otpEncryptionKey", otpEncryptionKey);
        } catch (Exception e) {
            // A key failure stops collection instead of returning a bundle without the key.
            throw new RuntimeException("Failed to generate confirmation OTP encryption key", e);
        }

        return bundle;
    }

    private String getOrCreateEncryptionKey() throws Exception {
        KeyPair keyPair = UafClientRegistry.getInstance().getKeyPair();
        // Generates a 2048-bit pair only when the registry has none and stores it back, so later
        // calls publish the same public key.
        if (keyPair == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keyPair = gen.generateKeyPair();
            UafClientRegistry.getInstance().setKeyPair(keyPair);
        }
        // getEncoded gives the standard X.509 form of the RSA public key, encoded URL-safe without
        // line breaks so it fits in a single bundle string.
        String periodKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP | Base64.URL_SAFE);
        return periodKey;
    }
}
