/*
 * Decides whether an authenticator's tcDisplay bits satisfy a criterion. A null criterion always
 * matches, and a zero criterion matches only a zero authenticator value; otherwise any shared bit
 * is enough.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class TcDisplayMatcher implements AuthenticatorMatcher {

    @Override
    public void initialize(Bundle extras) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria matchCriteria, Bundle extras) {
        if (matchCriteria.tcDisplay == null) {
            return true;
        }

        if (matchCriteria.tcDisplay == 0 && authenticator.getTcDisplay() == 0) {
            return true;
        }

        // For example, criterion 0x3 against authenticator 0x1 shares bit 0x1 and matches.
        return (authenticator.getTcDisplay() & matchCriteria.tcDisplay) != 0;
    }

}
