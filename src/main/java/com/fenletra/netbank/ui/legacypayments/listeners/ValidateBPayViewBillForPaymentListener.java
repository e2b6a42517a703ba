package com.fenletra.netbank.ui.legacypayments.listeners;

/**
 * View contract for validating a BPAY view bill for payment
 */
public interface ValidateBPayViewBillForPaymentListener
{

    /**
     * Performed when a request for bpay view bill details is unsuccessful
     */
    void onValidateBPayViewBillFailure();

    /**
     * Performed when a request for bpay view bill details is successful
     */
    void onValidateBPayViewBillSuccess();
}
