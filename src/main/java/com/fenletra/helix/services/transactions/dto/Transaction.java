package com.fenletra.helix.services.transactions.dto;

import Na.c_2;

import java.math.BigDecimal;

/**
 * Transaction DTO
 */
public final class Transaction {

    /**
     * The serialized key for each field is the string in its annotation, so renaming a field
     * leaves the wire name unchanged.
     */
    @c_2("amount")
    public final BigDecimal amount;

    @c_2("amountCurrencyCode")
    public final String amountCurrencyCode;

    @c_2("description")
    public final String description;

    @c_2("transactionId")
    public final String transactionId;

    @c_2("transactionDate")
    public final String transactionDate;

    @c_2("runningTotal")
    public final BigDecimal runningTotal;

    @c_2("runningTotalCurrencyCode")
    public final String runningTotalCurrencyCode;

    @c_2("drillDownInfo")
    public final TransactionDrillDownInfo drillDownInfo;

    @c_2("receiptNumber")
    public final String receiptNumber;

    @c_2("typeCode")
    public final String typeCode;

    /**
     * Parameter order differs from field order; positional callers must pass transactionId first
     * and typeCode last. Nothing is validated, so any argument may be null.
     */
    public Transaction(String transactionId, String description, String transactionDate,
            BigDecimal amount, String amountCurrencyCode,
            BigDecimal runningTotal, String runningTotalCurrencyCode,
            TransactionDrillDownInfo drillDownInfo,
            String receiptNumber, String typeCode) {

        this.transactionId = transactionId;
        this.description = description;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.amountCurrencyCode = amountCurrencyCode;
        this.runningTotal = runningTotal;
        this.runningTotalCurrencyCode = runningTotalCurrencyCode;
        this.drillDownInfo = drillDownInfo;
        this.receiptNumber = receiptNumber;
        this.typeCode = typeCode;
    }
}
