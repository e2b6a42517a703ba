/*
 * Implemented by the component; callers cast to it to inject an InvestingHubEtfThemeFragment.
 */
package com.fenletra.investinghub.ui.view.fragment;

public interface InvestingHubEtfThemeFragment_GeneratedInjector {
    void injectInvestingHubEtfThemeFragment(InvestingHubEtfThemeFragment investingHubEtfThemeFragment);
}
