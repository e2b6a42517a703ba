/*
 * Interface the fragment component is cast to, so the everyday-investing fragment's members can be
 * injected.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view;

public interface OriginationEverydayInvestingFragment_GeneratedInjector {
    void injectOriginationEverydayInvestingFragment(OriginationEverydayInvestingFragment originationEverydayInvestingFragment);
}
