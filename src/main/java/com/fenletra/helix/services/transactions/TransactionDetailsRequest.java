/*
 * Flattens an account number, a product code, a description, a pending flag and the parsed
 * drill-down data of one transaction into one object. That object is sent as the body of the
 * drill-down details call. The constructor copies each value once, and there are no setters, so
 * the fields stay as built.
 */
package com.fenletra.helix.services.transactions;

public class TransactionDetailsRequest
{
    private boolean isPending;

    private String description;

    private String formattedDescription;

    private String typeCode;

    private String productSystemCode;

    private String accountNumber;

    private String typeCodeSubCode;

    private String merchantCategoryCode;

    private String cardNumberType;

    private String feeId;

    private String maskedCardNumber;

    private String receiptNumber;

    /**
     * postingDate takes its value from the drill-down's postedDateTime.
     */
    private String postingDate;

    private String scheme;

    private String payerName;

    /**
     * transactionDrillDownInfo must not be null, because every other field is read from it. Values
     * it parsed from JSON default to empty strings, while maskedCardNumber, scheme and payerName
     * are not set by its JSONObject constructor and may arrive here as null.
     */
    public TransactionDetailsRequest(final String accountNumber,
                                     final String productSystemCode,
                                     final String description,
                                     final boolean isPending,
                                     final TransactionDrillDownInfo transactionDrillDownInfo)
    {
        this.description = description;
        this.formattedDescription = transactionDrillDownInfo.getFormattedDescription();
        this.typeCode = transactionDrillDownInfo.getTypeCode();
        this.productSystemCode = productSystemCode;
        this.isPending = isPending;
        this.typeCodeSubCode = transactionDrillDownInfo.getTypeSubCode();
        this.merchantCategoryCode = transactionDrillDownInfo.getMccId();
        this.cardNumberType = transactionDrillDownInfo.getCardNumberType();
        this.feeId = transactionDrillDownInfo.getFeeId();
        this.maskedCardNumber = transactionDrillDownInfo.getMaskedCardNumber();
        this.accountNumber = accountNumber;
        this.receiptNumber = transactionDrillDownInfo.getReceiptNumber();
        this.scheme = transactionDrillDownInfo.getScheme();
        this.payerName = transactionDrillDownInfo.getPayerName();
        this.postingDate = transactionDrillDownInfo.getPostedDateTime();
    }
}
