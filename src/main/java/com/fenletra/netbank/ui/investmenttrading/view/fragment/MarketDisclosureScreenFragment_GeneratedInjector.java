/*
 * Declares the one method through which a component injects a MarketDisclosureScreenFragment.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

public interface MarketDisclosureScreenFragment_GeneratedInjector {
  void injectMarketDisclosureScreenFragment(MarketDisclosureScreenFragment marketDisclosureScreenFragment);
}
