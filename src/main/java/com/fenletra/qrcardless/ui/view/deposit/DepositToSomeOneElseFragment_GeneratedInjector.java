/*
 * Hilt_DepositToSomeOneElseFragment.inject casts its component to this interface to fill the
 * fragment.
 */
package com.fenletra.qrcardless.ui.view.deposit;

public interface DepositToSomeOneElseFragment_GeneratedInjector {
  void injectDepositToSomeOneElseFragment(DepositToSomeOneElseFragment depositToSomeOneElseFragment);
}
