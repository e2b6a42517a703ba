package com.fenletra.business.transactionnotification.dto;

import Na.c_2;

/**
 * hasEligibleCards is a boxed Boolean, so it may be null as well as true or false.
 */
public class AccountSpecifier {
    @c_2("hash")
    public final String accountHash;
    @c_2("hasEligibleCards")
    public final Boolean hasEligibleCards;

    public AccountSpecifier(String accountHash, Boolean hasEligibleCards) {
        this.accountHash = accountHash;
        this.hasEligibleCards = hasEligibleCards;
    }
}
