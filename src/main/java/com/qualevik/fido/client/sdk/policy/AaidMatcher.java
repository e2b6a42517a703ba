/*
 * Matches an authenticator when its AAID equals, ignoring case, any AAID in the criteria, or when
 * the criteria give no AAID list.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public  class AaidMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {

    @Override
    public void initialize(Bundle options) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        String[] aaidsToMatch = criteria.aaid;
        // A null list places no constraint, while an empty list matches nothing and falls through
        // to false.
        if (aaidsToMatch == null) {
            return true;
        }

        // Check aaid
        for (String aaid : aaidsToMatch) {
            if (authenticator.getAaid().equalsIgnoreCase(aaid)) {
                return true;
            }
        }

        return false;
    }

}
