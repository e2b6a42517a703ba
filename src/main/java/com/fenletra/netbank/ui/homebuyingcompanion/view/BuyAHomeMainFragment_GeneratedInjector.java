/*
 * Hilt_BuyAHomeMainFragment casts its component to this to inject a BuyAHomeMainFragment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface BuyAHomeMainFragment_GeneratedInjector {
  void injectBuyAHomeMainFragment(BuyAHomeMainFragment composeFragmentToInject);
}
