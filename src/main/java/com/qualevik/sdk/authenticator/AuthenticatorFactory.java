/*
 * Looks up authenticators per factor in the shared AuthenticatorRegistry and hands out only those
 * that report themselves supported. It builds lists of supported factors by probing every Factor
 * value in turn. The ADoS and standard paths have the same shape, and resetSupportedAuthenticators
 * clears stored extensions, then walks both lists and resets each authenticator.
 */
package com.qualevik.sdk.authenticator;

import android.content.Context;

import com.qualevik.sdk.ados.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.util.AuthenticatorRegistry;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The factory for authenticators.
 */

public class AuthenticatorFactory {

    /**
     * Adds the factor only when getAuthenticator finds a registered authenticator that also
     * reports itself supported.
     */
    private static void addIfAuthenticatorSupported(List<Authenticator.Factor> factors, Authenticator.Factor factor) {

        Authenticator authn = AuthenticatorFactory.getAuthenticator(factor);
        if (authn != null) {
            factors.add(factor);
        }
    }

    private static void addIfAdosAuthenticatorSupported(List<Authenticator.Factor> factors, Authenticator.Factor factor) {

        AdosAuthenticator authn = AuthenticatorFactory.getAdosAuthenticator(factor);
        if (authn != null) {
            factors.add(factor);
        }
    }

    /**
     * Returns null both when the registry has no ADoS authenticator for the factor and when the
     * one it has returns false from isSupported(), so callers cannot tell these two cases apart.
     */
    public static AdosAuthenticator getAdosAuthenticator(Authenticator.Factor factor) {

        AdosAuthenticator authenticator = AuthenticatorRegistry.getInstance().getAdosAuthenticator(factor);

        if (authenticator != null){

            if (authenticator.isSupported()) {
                return authenticator;
            }
        }
        return null;
    }

    /**
     * Same rule as the ADoS lookup: null means either nothing is registered for the factor or the
     * registered authenticator is unsupported.
     */
    public static Authenticator getAuthenticator(Authenticator.Factor factor) {

        Authenticator authenticator = AuthenticatorRegistry.getInstance().getAuthenticator(factor);

        if (authenticator != null){

            if (authenticator.isSupported()) {
                return authenticator;
            }
        }
        return null;
    }

    public static List<Authenticator.Factor> getSupportedAdosAuthenticators() {

        List<Authenticator.Factor> adosAuthenticators = new ArrayList<>();

        // Every Factor constant is probed, OTP and UNSUPPORTED included, so the result keeps enum
        // declaration order; for example, if only PASSCODE and FACE pass, the list is [FACE,
        // PASSCODE].
        Authenticator.Factor []factors = Authenticator.Factor.values();
        for (Authenticator.Factor factor : factors) {
            addIfAdosAuthenticatorSupported(adosAuthenticators, factor);
        }

        return adosAuthenticators;
    }

    public static List<Authenticator.Factor> getSupportedAuthenticators() {

        List<Authenticator.Factor> authenticators = new ArrayList<>();

        Authenticator.Factor []factors = Authenticator.Factor.values();
        for (Authenticator.Factor factor : factors) {
            addIfAuthenticatorSupported(authenticators, factor);
        }

        return authenticators;
    }

    public static void resetSupportedAuthenticators(Context context) throws Exception {

        // Stored extensions are reset first; an exception here propagates out, and then no
        // authenticator is reset.
        SharedPreference.instance().resetExtensions(context);

        List<Authenticator.Factor> adosAuthenticators = getSupportedAdosAuthenticators();
        if (adosAuthenticators.size() > 0) {
            for (Authenticator.Factor factor : adosAuthenticators) {

                // Each reset runs in its own try block, so a failure is logged as a warning and
                // the remaining factors are still reset; the caller is not told which ones failed.
                try {
                    AdosAuthenticator authenticator = getAdosAuthenticator(factor);
                    authenticator.reset();
                } catch (Exception e) {
                    LogUtils.INSTANCE.logWarn(null, LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logWarn(null, "Failed to reset " + factor + " ADoS authenticator.");
                }
            }
        }

        // Standard authenticators are reset only after all ADoS ones, using a freshly built list
        // of supported factors.
        List<Authenticator.Factor> authenticators = getSupportedAuthenticators();
        if (authenticators.size() > 0) {
            for (Authenticator.Factor factor : authenticators) {

                try {
                    Authenticator authenticator = getAuthenticator(factor);
                    authenticator.reset();
                } catch (Exception e) {
                    LogUtils.INSTANCE.logWarn(null, LogUtils.INSTANCE.getStackTrace(e));
                    LogUtils.INSTANCE.logWarn(null, "Failed to reset " + factor + " authenticator. ");
                }
            }
        }
    }
}
