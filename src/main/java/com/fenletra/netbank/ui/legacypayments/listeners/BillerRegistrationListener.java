/*
 * Callback pair reporting biller registration success or failure, carrying no detail.
 */
package com.fenletra.netbank.ui.legacypayments.listeners;

public interface BillerRegistrationListener
{
    void onRegistrationSuccess();

    void onRegistrationFailure();
}
