/*
 * Matches an authenticator whose assertion scheme equals one of the schemes in the criteria;
 * unlike the AAID check, the comparison is case-sensitive.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class AssertionSchemeMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {

    @Override
    public void initialize(Bundle options) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        // Check assertion scheme
        String[] assertionSchemesToMatch = criteria.assertionSchemes;
        // Null means no constraint and accepts every authenticator; an empty array matches
        // nothing, so the loop is skipped and false is returned.
        if (assertionSchemesToMatch == null) {
            return true;
        }
        
        for (String assertionScheme : assertionSchemesToMatch) {
            if (authenticator.getAssertionScheme().equals(assertionScheme)) {
                return true;
            }
        }
        return false;
    }

}
