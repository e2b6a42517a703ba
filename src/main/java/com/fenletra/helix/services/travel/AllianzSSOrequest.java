/*
 * Adds an optional eligibleAccount object to the travel summary request; TravelService sends it as
 * the body of the SSO URL call.
 */
package com.fenletra.helix.services.travel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllianzSSOrequest extends TravelSummaryRequest {

    @SerializedName("eligibleAccount")
    private final AllianzSSOaccount eligibleAccount;

    public AllianzSSOrequest(String departureDate, String returnDate, List<Country> destinationList, String contactNotes,
            String accountNumber, String accountProductCode) {
        super(departureDate, returnDate, destinationList, contactNotes);
        // The account object is built only for a non-empty number, so null or "" leaves
        // eligibleAccount null; the product code is passed through unchecked.
        if (accountNumber != null && !accountNumber.isEmpty()) {
            eligibleAccount = new AllianzSSOaccount(accountNumber, accountProductCode);
        } else {
            eligibleAccount = null;
        }

    }
}
