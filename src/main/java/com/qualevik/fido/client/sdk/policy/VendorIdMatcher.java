/*
 * Matches when the part of the authenticator's AAID before the first '#' equals any entry of the
 * criterion's vendorID list, ignoring case. A null list matches everything; an empty list matches
 * nothing.
 */
package com.qualevik.fido.client.sdk.policy;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.MatchCriteria;

public class VendorIdMatcher implements AuthenticatorMatcher {
    @Override
    public void initialize(Bundle extras) {
    }

    @Override
    public boolean matches(Authenticator authenticator, MatchCriteria matchCriteria, Bundle extras) {
        if (matchCriteria.vendorID == null) {
            return true;
        }

        for (String vendorID : matchCriteria.vendorID) {
            if (extractVendorId(authenticator.getAaid()).equalsIgnoreCase(vendorID)) {
                return true;
            }
        }

        return false;
    }

    private String extractVendorId(String aaid) {
        // An AAID without '#' is returned whole.
        String temp[] = aaid.split("#");
        return temp[0];
    }
}
