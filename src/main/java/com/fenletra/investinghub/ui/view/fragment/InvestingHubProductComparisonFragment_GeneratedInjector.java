/*
 * Declares the single method a component calls to inject the fields of an
 * InvestingHubProductComparisonFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubProductComparisonFragment_GeneratedInjector {
  void injectInvestingHubProductComparisonFragment(
      InvestingHubProductComparisonFragment investingHubProductComparisonFragment);
}
