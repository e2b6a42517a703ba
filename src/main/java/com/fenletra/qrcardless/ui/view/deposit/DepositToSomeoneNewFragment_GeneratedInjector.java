/*
 * Hilt_DepositToSomeoneNewFragment-style inject code casts its component to this interface to fill
 * the fragment.
 */
package com.fenletra.qrcardless.ui.view.deposit;

public interface DepositToSomeoneNewFragment_GeneratedInjector {
  void injectDepositToSomeoneNewFragment(
      DepositToSomeoneNewFragment depositToSomeoneNewFragment);
}
