/*
 * Serializable Gson DTO for a PayID payment result. Several fields are renamed from their JSON
 * keys: aliasId becomes payId, status becomes paymentStatus and transactionDateTime becomes
 * paymentDate.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayIdPaymentResponse implements Serializable {

    @SerializedName("aliasId")
    public final String payId;

    @SerializedName("aliasType")
    public final String payIdType;

    @SerializedName("aliasRegisteredName")
    public final String payIdName;

    @SerializedName("status")
    public final String paymentStatus;

    @SerializedName("receiptNumber")
    public final String receiptNumber;

    /**
     * The amount is a primitive double, so a missing amount key leaves it at 0.0.
     */
    @SerializedName("amount")
    public final double amount;

    @SerializedName("fromAccountNumber")
    public final String accountNumber;

    @SerializedName("displayLogo")
    public final String displayLogo;

    @SerializedName("description")
    public final String description;

    @SerializedName("reference")
    public final String reference;

    /**
     * The date and time stay as the raw String from the response, with no parsing here.
     */
    @SerializedName("transactionDateTime")
    public final String paymentDate;

    /**
     * The constructor takes reference as its last parameter even though paymentDate comes just
     * before it. Positional callers must pass the date first and the reference last, or the two
     * Strings will swap silently.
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
