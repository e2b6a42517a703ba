package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

import java.io.Serializable;

/**
 * Payment result where several JSON keys map to renamed fields, for example aliasId to payId and
 * transactionDateTime to paymentDate.
 */
public class PayIdPaymentResponse implements Serializable {

    @c_2("aliasId")
    public final String payId;

    @c_2("aliasType")
    public final String payIdType;

    @c_2("aliasRegisteredName")
    public final String payIdName;

    @c_2("status")
    public final String paymentStatus;

    @c_2("receiptNumber")
    public final String receiptNumber;

    /**
     * A primitive double, so an absent amount reads as zero rather than null.
     */
    @c_2("amount")
    public final double amount;

    @c_2("fromAccountNumber")
    public final String accountNumber;

    @c_2("displayLogo")
    public final String displayLogo;

    @c_2("description")
    public final String description;

    @c_2("reference")
    public final String reference;

    @c_2("transactionDateTime")
    public final String paymentDate;

    /**
     * The constructor takes paymentDate before reference, which is not the order of the fields, so
     * positional callers must follow this signature.
     */
    public PayIdPaymentResponse(final String payId, final String payIdType, final String payIdName, final String paymentStatus, final String receiptNumber,
                                final double amount, final String accountNumber, final String displayLogo, final String description, final String paymentDate, String reference) {
        this.payId = payId;
        this.payIdType = payIdType;
        this.payIdName = payIdName;
        this.paymentStatus = paymentStatus;
        this.receiptNumber = receiptNumber;
        this.amount = amount;
        this.accountNumber = accountNumber;
        this.displayLogo = displayLogo;
        this.description = description;
        this.reference = reference;
        this.paymentDate = paymentDate;
    }

}
