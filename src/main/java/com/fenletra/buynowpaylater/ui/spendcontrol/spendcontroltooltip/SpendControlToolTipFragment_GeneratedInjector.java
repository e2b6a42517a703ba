/*
 * Declares the single injection entry point; inject() in the base fragment casts the fragment
 * component to this type and calls it.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip;

public interface SpendControlToolTipFragment_GeneratedInjector {
  void injectSpendControlToolTipFragment(SpendControlToolTipFragment spendControlToolTipFragment);
}
