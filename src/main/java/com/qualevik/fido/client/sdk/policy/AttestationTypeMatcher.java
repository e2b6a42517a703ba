/*
 * Matches an authenticator that supports any attestation type listed in the criteria, or any
 * authenticator when the list is null.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public  class AttestationTypeMatcher implements com.qualevik.fido.client.sdk.policy.AuthenticatorMatcher {

    @Override
    public void initialize(Bundle options) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria criteria, Bundle profile) {

        // Check attestation types
        Integer[] attestationTypesToMatch = criteria.attestationTypes;
        if (attestationTypesToMatch == null) {
            return true;
        }
        
        // Every wanted type is tried against every supported type, and the first equal pair
        // returns true. Wanted {1, 2} against supported {2} matches on the second pass; an empty
        // list on either side gives false.
        for (int attestationTypeToMatch : attestationTypesToMatch) {
            
            // Check attestation type
            for (int attestationType : authenticator.getAttestationTypes()) {
                if (attestationType == attestationTypeToMatch) {
                    return true;
                }
            }
        }
        return false;
    }

}
