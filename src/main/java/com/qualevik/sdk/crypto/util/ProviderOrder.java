/*
 * Reorders the JCA provider list when GmsCore_OpenSSL is installed, returning true when it did so
 * and false otherwise.
 */
package com.qualevik.sdk.crypto.util;

import java.security.Provider;
import java.security.Security;

public abstract class ProviderOrder {

    public static boolean preferGmsOpenSsl() {

        // Is GmsCore_OpenSSL available?
        if (Security.getProvider("GmsCore_OpenSSL") == null) {
            return false;
        }

        final Provider[] providers = Security.getProviders();

        Provider gmsCoreOpenSslProvider = null;
        Provider androidOpenSslProvider = null;

        // Names are matched ignoring case, and the last match of each name is kept.
        for (final Provider provider : providers) {

            if (provider.getName().equalsIgnoreCase("GmsCore_OpenSSL")) {
                gmsCoreOpenSslProvider = provider;

            } else if (provider.getName().equalsIgnoreCase("AndroidOpenSSL")) {
                androidOpenSslProvider = provider;
            }
        }


        if (gmsCoreOpenSslProvider != null) {


            // addProvider appends at the end and refuses a provider that is still installed, so
            // each one is removed first. The net effect puts GmsCore_OpenSSL at the end, followed
            // only by AndroidOpenSSL when that is present.
            Security.removeProvider("GmsCore_OpenSSL");
            Security.addProvider(gmsCoreOpenSslProvider);

            if (androidOpenSslProvider != null) {

                Security.removeProvider("AndroidOpenSSL");
                Security.addProvider(androidOpenSslProvider);
            }

            return true;
        }

        return false;
    }
}
