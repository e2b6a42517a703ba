/*
 * Immutable provider-and-status pair, one per entry in the response's loyaltyPrograms list.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto;

public class LoyaltyProgram {

    public final String provider;

    public final String status;

    public LoyaltyProgram(String provider, String status) {
        this.provider = provider;
        this.status = status;
    }
}
