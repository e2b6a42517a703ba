package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.view;

/**
 * Implemented by the fragment's component; inject casts generatedComponent to this type.
 */
public interface InvestTradingOriginationDocumentsFragment_GeneratedInjector {
  void injectInvestTradingOriginationDocumentsFragment(
      InvestTradingOriginationDocumentsFragment investTradingOriginationDocumentsFragment);
}
