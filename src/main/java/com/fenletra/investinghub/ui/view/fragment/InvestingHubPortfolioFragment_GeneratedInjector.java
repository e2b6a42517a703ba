/*
 * Declares the single method a component calls to inject the fields of an
 * InvestingHubPortfolioFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubPortfolioFragment_GeneratedInjector {
  void injectInvestingHubPortfolioFragment(
      InvestingHubPortfolioFragment investingHubPortfolioFragment);
}
