/*
 * Declares the single method a component calls to fill the injected fields of an
 * InvestingHubLearnFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubLearnFragment_GeneratedInjector {
  void injectInvestingHubLearnFragment(InvestingHubLearnFragment investingHubLearnFragment);
}
