/*
 * Declares the hook that fills WithdrawalConfirmationFragment's injected members.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

public interface WithdrawalConfirmationFragment_GeneratedInjector {
    void injectWithdrawalConfirmationFragment(WithdrawalConfirmationFragment withdrawalConfirmationFragment);
}
