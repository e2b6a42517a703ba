/*
 * Static helpers that look up authenticator metadata in the AuthenticatorRegistry2 singleton by
 * AAID and classify it. Both lookup methods build a new object from the registry entry and throw a
 * RuntimeException when the AAID is absent. getFactor tests the user-verification bit mask against
 * single bits through hasVerificationMethod, passing along the factor found so far so that a
 * second matching bit throws. isAdosCompatible looks only at characters of the AAID.
 */
package com.qualevik.fido.client.sdk.ui;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;

public class UIHelper {

    //Returns a copy of the authenticator for the given AAID
    public static Authenticator getAuthenticator(String aaid) {
        com.qualevik.fido.client.sdk.model.Authenticator authenticator =
                AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaid);
        // An unknown AAID is never returned as null; callers get a RuntimeException that names the
        // AAID.
        if (authenticator != null) {
            return new Authenticator(authenticator);
        } else {
            throw new RuntimeException("Authenticator with AAID: " + aaid + " was not found on the device.");
        }
    }

    //Returns the AuthenticatorReg for the given AAID
    public static AuthenticatorReg getAuthenticatorReg(String aaid, boolean registered) {
        com.qualevik.fido.client.sdk.model.Authenticator authenticator =
                AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaid);
        if (authenticator != null) {
            // The registered flag comes from the caller, not from the registry entry.
            AuthenticatorReg authReg = new AuthenticatorReg(authenticator);
            authReg.setRegistered(registered);
            return authReg;
        } else {
            throw new RuntimeException("Authenticator with AAID: " + aaid + " was not found on the device.");
        }
    }

    /**
     * Returns true only when every bit of verificationMethodToCheckFor is set in the mask. If an
     * earlier check already found a factor, a match here throws, so exactly one tested bit may be
     * set. For example, a mask of 6 matches 4 and becomes PASSCODE, then matches 2 and throws.
     */
    private static boolean hasVerificationMethod(com.qualevik.fido.client.sdk.model.Authenticator authenticator, long verificationMethodToCheckFor, com.qualevik.sdk.authenticator.Authenticator.Factor currentFactor) {
        boolean foundVerificationMethod = false;

        if((authenticator.getUserVerification() & verificationMethodToCheckFor) == verificationMethodToCheckFor) {
            foundVerificationMethod = true;

            if (currentFactor != com.qualevik.sdk.authenticator.Authenticator.Factor.UNSUPPORTED) {
                throw new RuntimeException("Trying to get factor name for authenticator with AAID: " + authenticator.getAaid() + ". Authenticator supports more than one user verification method.");
            }
        }

        return foundVerificationMethod;
    }

    public static boolean isAdosCompatible(com.qualevik.fido.client.sdk.model.Authenticator authenticator) {
        String aaid = authenticator.getAaid();
        // The AAID must start with D409 and have '8' at index 5, while index 4 is not checked. An
        // AAID of four or five characters with that prefix makes charAt throw.
        return aaid.startsWith("D409") && aaid.charAt(5) == '8';
    }

    public static com.qualevik.sdk.authenticator.Authenticator.Factor getFactor(com.qualevik.fido.client.sdk.model.Authenticator authenticator) {
        com.qualevik.sdk.authenticator.Authenticator.Factor foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.UNSUPPORTED;

        // Bits that none of these checks test are ignored, so a mask of 513 still yields a factor
        // from the 512 check.
        if(hasVerificationMethod(authenticator, 16L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.FACE;
        }
        if(hasVerificationMethod(authenticator, 4L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.PASSCODE;
        }
        if(hasVerificationMethod(authenticator, 2L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.FINGERPRINT;
        }
        if(hasVerificationMethod(authenticator, 128L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.PATTERN;
        }
        if(hasVerificationMethod(authenticator, 8L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.VOICE;
        }
        if(hasVerificationMethod(authenticator, 64L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.EYE;
        }
        if(hasVerificationMethod(authenticator, 256L, foundFactor)) {
            foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.HAND;
        }
        if(hasVerificationMethod(authenticator, 512L, foundFactor)) {
            // Only the first supported extension ID decides between OTP and SILENT, so the same ID
            // at a later position still yields SILENT.
            if (authenticator.getSupportedExtensionIDs() != null && authenticator.getSupportedExtensionIDs().length >= 1
                    && authenticator.getSupportedExtensionIDs()[0].equals("com.qualevik.sdk.ootp")) {
                foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.OTP;
            } else {
                foundFactor = com.qualevik.sdk.authenticator.Authenticator.Factor.SILENT;
            }
        }
        // Still UNSUPPORTED when no tested bit is set, for example with a mask of 0 or 1.
        if (foundFactor == com.qualevik.sdk.authenticator.Authenticator.Factor.UNSUPPORTED) {
            throw new RuntimeException("Trying to get factor name for authenticator with AAID: " + authenticator.getAaid() + ". Unsupported user verification method.");
        }

        return foundFactor;
    }
}
