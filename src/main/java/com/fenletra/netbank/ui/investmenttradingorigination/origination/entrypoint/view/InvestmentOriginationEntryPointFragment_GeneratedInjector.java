/*
 * Implemented by Hilt's fragment component to fill in the injected members of
 * InvestmentOriginationEntryPointFragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view;

public interface InvestmentOriginationEntryPointFragment_GeneratedInjector {
  void injectInvestmentOriginationEntryPointFragment(InvestmentOriginationEntryPointFragment investmentOriginationEntryPointFragment);
}
