/*
 * Implemented by the component; callers cast to it to inject an InvestingHubCvpFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubCvpFragment_GeneratedInjector {
    void injectInvestingHubCvpFragment(InvestingHubCvpFragment investingHubCvpFragment);
}
