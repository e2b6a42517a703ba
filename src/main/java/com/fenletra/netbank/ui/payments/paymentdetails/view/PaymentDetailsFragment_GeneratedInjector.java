/*
 * Declares the one call the component uses to inject a PaymentDetailsFragment.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view;

public interface PaymentDetailsFragment_GeneratedInjector {
    void injectPaymentDetailsFragment(PaymentDetailsFragment fragment);
}
