/*
 * Contract the fragment component fulfils to inject a trading eligibility fragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.view;

public interface TradingEligibilityFragment_GeneratedInjector {
    void injectTradingEligibilityFragment(TradingEligibilityFragment tradingEligibilityFragment);
}
