/*
 * Implemented by the component; callers cast to it to inject an InvestingHubFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubFragment_GeneratedInjector {
  void injectInvestingHubFragment(InvestingHubFragment investingHubFragment);
}
