/*
 * Interface the fragment component is cast to, so the password fragment's members can be injected.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view;

public interface InvestTradingOriginationPasswordFragment_GeneratedInjector {
    void injectInvestTradingOriginationPasswordFragment(InvestTradingOriginationPasswordFragment investTradingOriginationPasswordFragment);
}
