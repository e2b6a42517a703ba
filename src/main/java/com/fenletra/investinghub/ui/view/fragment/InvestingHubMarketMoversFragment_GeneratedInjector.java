/*
 * Declares the single method a component uses to inject the fields of an
 * InvestingHubMarketMoversFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubMarketMoversFragment_GeneratedInjector {
  void injectInvestingHubMarketMoversFragment(
      InvestingHubMarketMoversFragment investingHubMarketMoversFragment);
}
