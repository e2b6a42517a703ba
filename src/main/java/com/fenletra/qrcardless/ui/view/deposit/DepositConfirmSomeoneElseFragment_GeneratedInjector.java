/*
 * Hilt_DepositConfirmSomeoneElseFragment.inject casts its component to this interface to inject
 * the fragment.
 */
package com.fenletra.qrcardless.ui.view.deposit;

public interface DepositConfirmSomeoneElseFragment_GeneratedInjector {
  void injectDepositConfirmSomeoneElseFragment(DepositConfirmSomeoneElseFragment depositConfirmSomeoneElseFragment);
}
