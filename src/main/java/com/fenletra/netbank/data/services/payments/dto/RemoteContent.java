package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

import java.io.Serializable;

/**
 * Text shown before and after a payment. It is kept Serializable because the responses that hold
 * it are Serializable.
 */
public class RemoteContent implements Serializable {

    @c_2("firstTimePaymentConfirmTitle")
    public final String firstTimePaymentConfirmTitle;

    @c_2("firstTimePaymentConfirmMessage")
    public final String firstTimePaymentConfirmMessage;

    @c_2("paymentConfirmationMessage")
    public final String paymentConfirmationMessage;

    public RemoteContent(String firstTimePaymentConfirmTitle, String firstTimePaymentConfirmMessage, String paymentConfirmationMessage) {
        this.firstTimePaymentConfirmTitle = firstTimePaymentConfirmTitle;
        this.firstTimePaymentConfirmMessage = firstTimePaymentConfirmMessage;
        this.paymentConfirmationMessage = paymentConfirmationMessage;
    }
}
