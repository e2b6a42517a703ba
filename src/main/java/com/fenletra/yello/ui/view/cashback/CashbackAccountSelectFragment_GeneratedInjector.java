/*
 * Contract that the fragment component is cast to when injecting a CashbackAccountSelectFragment.
 */
package com.fenletra.yello.ui.view.cashback;

public interface CashbackAccountSelectFragment_GeneratedInjector {
  void injectCashbackAccountSelectFragment(CashbackAccountSelectFragment cashbackAccountSelectFragment);
}
