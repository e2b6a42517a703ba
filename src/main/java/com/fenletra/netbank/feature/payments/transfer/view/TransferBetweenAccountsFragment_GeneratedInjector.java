/*
 * Injection entry point that Hilt_TransferBetweenAccountsFragment casts the fragment's component
 * to, then calls once.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

public interface TransferBetweenAccountsFragment_GeneratedInjector {

    void injectTransferBetweenAccountsFragment(TransferBetweenAccountsFragment transferBetweenAccountsFragment);
}
