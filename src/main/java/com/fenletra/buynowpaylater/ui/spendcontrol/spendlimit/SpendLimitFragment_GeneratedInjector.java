/*
 * Declares the one method the fragment's component exposes to inject a SpendLimitFragment.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit;

public interface SpendLimitFragment_GeneratedInjector {
  void injectSpendLimitFragment(SpendLimitFragment spendLimitFragment);
}
