/*
 * Matches an authenticator whose single authentication algorithm equals any value in the criteria
 * list, or any authenticator when the list is null.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public  class AuthenticationAlgorithmMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {

    @Override
    public void initialize(Bundle options) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        // Check authentication algorithm
        Integer[] authenticationAlgorithmsToMatch = criteria.authenticationAlgorithms;
        if (authenticationAlgorithmsToMatch == null) {
            return true;
        }
        
        // Each Integer element is unboxed to int for the comparison. With criteria {1, 2} and
        // algorithm 2, the second element matches; an empty list returns false.
        for (int authenticationAlgorithmToMatch : authenticationAlgorithmsToMatch) {
            if (authenticator.getAuthenticationAlgorithm() == authenticationAlgorithmToMatch) {
                return true;
            }
        }
        return false;
    }

}
