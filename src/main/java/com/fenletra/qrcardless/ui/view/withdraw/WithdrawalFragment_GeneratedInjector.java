/*
 * Declares the hook that fills WithdrawalFragment's injected members.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

public interface WithdrawalFragment_GeneratedInjector {
    void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
}
