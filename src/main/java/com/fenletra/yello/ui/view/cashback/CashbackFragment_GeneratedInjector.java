/*
 * Contract that the fragment component is cast to when injecting a CashbackFragment.
 */
package com.fenletra.yello.ui.view.cashback;

public interface CashbackFragment_GeneratedInjector {
  void injectCashbackFragment(CashbackFragment cashbackFragment);
}
