/*
 * Hook through which the view component injects an AccountDocumentsView, called from
 * Hilt_AccountDocumentsView.inject().
 */
package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage;

public interface AccountDocumentsView_GeneratedInjector {
  void injectAccountDocumentsView(AccountDocumentsView accountDocumentsView);
}
