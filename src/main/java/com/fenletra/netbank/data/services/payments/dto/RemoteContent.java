/*
 * Serializable Gson DTO for text content sent with a response. It holds a title and a message for
 * confirming a first-time payment, and a general payment confirmation message.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoteContent implements Serializable {

    @SerializedName("firstTimePaymentConfirmTitle")
    public final String firstTimePaymentConfirmTitle;

    @SerializedName("firstTimePaymentConfirmMessage")
    public final String firstTimePaymentConfirmMessage;

    @SerializedName("paymentConfirmationMessage")
    public final String paymentConfirmationMessage;

    /**
     * The constructor stores all three values as given and passes nulls through, so any caller
     * that shows this text has to handle a message that may be missing.
     */
    public RemoteContent(String firstTimePaymentConfirmTitle, String firstTimePaymentConfirmMessage, String paymentConfirmationMessage) {
        this.firstTimePaymentConfirmTitle = firstTimePaymentConfirmTitle;
        this.firstTimePaymentConfirmMessage = firstTimePaymentConfirmMessage;
        this.paymentConfirmationMessage = paymentConfirmationMessage;
    }
}
