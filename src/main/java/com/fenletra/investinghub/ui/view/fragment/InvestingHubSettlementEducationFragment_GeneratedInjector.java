/*
 * Declares the single method a component calls to inject the fields of an
 * InvestingHubSettlementEducationFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubSettlementEducationFragment_GeneratedInjector {
  void injectInvestingHubSettlementEducationFragment(
      InvestingHubSettlementEducationFragment investingHubSettlementEducationFragment);
}
