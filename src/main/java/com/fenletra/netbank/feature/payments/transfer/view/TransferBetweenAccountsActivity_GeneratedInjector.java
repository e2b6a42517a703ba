/*
 * Injection entry point that Hilt_TransferBetweenAccountsActivity casts the activity's component
 * to, then calls once.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

public interface TransferBetweenAccountsActivity_GeneratedInjector {

    void injectTransferBetweenAccountsActivity(TransferBetweenAccountsActivity transferBetweenAccountsActivity);
}
