/*
 * Immutable request naming the account whose statements are listed, by number, product code and
 * product sub-code.
 */
package com.fenletra.statements.data.api.model;

/**
 * Statements list API request class.
 */
public class StatementsListRequest {

    public final String accountNumber;
    public final String accountProductCode;
    public final String accountProductSubCode;

    /**
     * No checks are made here, so null or empty values pass through unchanged.
     */
    public StatementsListRequest(final String accountNumber,
                                 final String accountProductCode,
                                 final String accountProductSubCode) {
        this.accountNumber = accountNumber;
        this.accountProductCode = accountProductCode;
        this.accountProductSubCode = accountProductSubCode;
    }
}
