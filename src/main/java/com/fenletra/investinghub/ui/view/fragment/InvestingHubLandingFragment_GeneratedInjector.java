/*
 * Implemented by the component; callers cast to it to inject an InvestingHubLandingFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubLandingFragment_GeneratedInjector {
  void injectInvestingHubLandingFragment(InvestingHubLandingFragment investingHubLandingFragment);
}
