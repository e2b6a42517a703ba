/*
 * Declares the single method a component calls to inject the fields of an
 * InvestingHubPortfolioIAFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubPortfolioIAFragment_GeneratedInjector {
  void injectInvestingHubPortfolioIAFragment(
      InvestingHubPortfolioIAFragment investingHubPortfolioIAFragment);
}
