/*
 * Immutable request body naming the account and product code whose linked cards CardsService
 * fetches.
 */
package com.fenletra.helix.services.cards.dto;

public class CardsForAccountRequest {

    public final String accountNumber;

    public final String productCode;

    public CardsForAccountRequest(String accountNumber, String productCode) {
        this.accountNumber = accountNumber;
        this.productCode = productCode;
    }
}
