/*
 * Immutable holder for one transaction. Gson binds each field to the JSON key of the same name,
 * and a nested TransactionDrillDownInfo carries extra detail. Amounts and running totals are
 * BigDecimal, which keeps decimal values exact, and each one has its own currency code string. The
 * transaction date stays an unparsed string.
 */
package com.fenletra.helix.services.transactions.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Transaction DTO
 */
public final class Transaction {

    @SerializedName("amount")
    public final BigDecimal amount;

    @SerializedName("amountCurrencyCode")
    public final String amountCurrencyCode;

    @SerializedName("description")
    public final String description;

    @SerializedName("transactionId")
    public final String transactionId;

    @SerializedName("transactionDate")
    public final String transactionDate;

    @SerializedName("runningTotal")
    public final BigDecimal runningTotal;

    @SerializedName("runningTotalCurrencyCode")
    public final String runningTotalCurrencyCode;

    @SerializedName("drillDownInfo")
    public final TransactionDrillDownInfo drillDownInfo;

    @SerializedName("receiptNumber")
    public final String receiptNumber;

    @SerializedName("typeCode")
    public final String typeCode;

    /**
     * The arguments are not in field declaration order. Identifier, description and date come
     * first, then each amount with its currency code, then the drill-down object, receipt number
     * and type code.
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
