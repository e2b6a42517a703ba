/*
 * Checks an authenticator's userVerification bits against a criterion. A null criterion or
 * identical values match. If bit 0x400 is set on either side, only identical values match;
 * otherwise one shared bit is enough.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class UserVerificationMatcher implements AuthenticatorMatcher {
    @Override
    public void initialize(Bundle extras) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria matchCriteria, Bundle extras) {
        if (matchCriteria.userVerification == null) {
            return true;
        }

        // Otherwise at least one of the user verification bits must match
        if (authenticator.getUserVerification() != matchCriteria.userVerification) {
            // For example, 0x402 against 0x2 fails here, while 0x6 against 0x2 passes below
            // through the shared bit 0x2.
            if ((authenticator.getUserVerification() & 0x400L) != 0 ||
                (matchCriteria.userVerification & 0x400L) != 0) {
                // Mode 0x400 must match exactly
                return false;
            }
            return ((authenticator.getUserVerification() & matchCriteria.userVerification) != 0);
        }

        return true;
    }
}
