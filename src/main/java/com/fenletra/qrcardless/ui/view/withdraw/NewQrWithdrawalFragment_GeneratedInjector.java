/*
 * Declares the hook that fills NewQrWithdrawalFragment's injected members.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

public interface NewQrWithdrawalFragment_GeneratedInjector {
    void injectNewQrWithdrawalFragment(NewQrWithdrawalFragment newQrWithdrawalFragment);
}
