/*
 * Lets the fragment's component inject a SpendCapFragment; Hilt_SpendCapFragment.inject() casts
 * its component to this type.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap;

public interface SpendCapFragment_GeneratedInjector {
  void injectSpendCapFragment(SpendCapFragment spendCapFragment);
}
