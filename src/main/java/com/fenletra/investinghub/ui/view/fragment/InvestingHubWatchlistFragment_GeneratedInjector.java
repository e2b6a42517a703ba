/*
 * Declares the single method a component calls to inject the fields of an
 * InvestingHubWatchlistFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubWatchlistFragment_GeneratedInjector {
  void injectInvestingHubWatchlistFragment(
      InvestingHubWatchlistFragment investingHubWatchlistFragment);
}
