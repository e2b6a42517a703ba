/*
 * Holds five immutable filter values, a start and end date, a from and to amount and a
 * debit/credit type, which TransactionsRequest carries in its "filter" field.
 */
package com.fenletra.netbank.model;

public class TransactionsFilter {

    public final String startDate;
    public final String endDate;
    public final String fromAmount;
    public final String toAmount;
    public final String debitCreditType;

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public TransactionsFilter(String startDate, String endDate, String fromAmount,
                              String toAmount, String debitCreditType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.debitCreditType = debitCreditType;
    }
}
