/*
 * Immutable request for a statement details call, carrying the account number, product code and
 * onboarding flag, all set once by the constructor.
 */
package com.fenletra.statements.data.api.model;

public class StatementDetailsRequest {

    public StatementDetailsRequest(String accountNumber, String accountProductCode, boolean isOnboarding) {
        this.accountNumber = accountNumber;
        this.accountProductCode = accountProductCode;
        this.isOnboarding = isOnboarding;
    }

    public final String accountNumber;
    public final String accountProductCode;
    public final boolean isOnboarding;
}
