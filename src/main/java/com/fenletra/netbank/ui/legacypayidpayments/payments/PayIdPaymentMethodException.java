/*
 * Checked exception whose only state is the message string handed to Exception.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments;

/**
 * Npp Payment Method Exception.
 */
public class PayIdPaymentMethodException extends Exception {

    public PayIdPaymentMethodException(String message) {
        super(message);
    }
}
