/*
 * Implemented by the component; callers cast to it to inject an InvestingHubExploreFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubExploreFragment_GeneratedInjector {
  void injectInvestingHubExploreFragment(InvestingHubExploreFragment investingHubExploreFragment);
}
