/*
 * Implemented by Hilt's activity component to fill in the injected members of
 * InvestmentOriginationEntryProxyActivity.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view;

public interface InvestmentOriginationEntryProxyActivity_GeneratedInjector {
  void injectInvestmentOriginationEntryProxyActivity(
      InvestmentOriginationEntryProxyActivity investmentOriginationEntryProxyActivity);
}
