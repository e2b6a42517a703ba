/*
 * Declares the injection hook for PaymentDetailsFragment's dependencies.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

public interface PaymentDetailsFragment_GeneratedInjector {
    void injectPaymentDetailsFragment(PaymentDetailsFragment paymentdetailsfragment);
}
