/*
 * Declares the method the fragment component implements to inject a SpendControlInfoFragment.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo;

public interface SpendControlInfoFragment_GeneratedInjector {
  void injectSpendControlInfoFragment(SpendControlInfoFragment spendControlInfoFragment);
}
