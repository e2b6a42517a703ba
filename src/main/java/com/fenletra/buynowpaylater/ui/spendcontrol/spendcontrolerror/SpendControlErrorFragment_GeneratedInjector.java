/*
 * Declares the method the fragment component implements to inject SpendControlErrorFragment.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror;

public interface SpendControlErrorFragment_GeneratedInjector {
  void injectSpendControlErrorFragment(SpendControlErrorFragment spendControlErrorFragment);
}
