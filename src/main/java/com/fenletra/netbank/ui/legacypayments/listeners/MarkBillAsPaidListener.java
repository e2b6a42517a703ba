package com.fenletra.netbank.ui.legacypayments.listeners;

/**
 * View contract for MarkBillAsPaid requests
 */
public interface MarkBillAsPaidListener
{

    /**
     * Performed when a MarkBillAsPaid request is successful
     */
    void onSuccess();

    /**
     * Performed when a MarkBillAsPaid request is in error
     *
     * @param error failure message
     */
    void onError(String error);
}
