/*
 * Declares the one method that injects dependencies into an AccountSummaryView.
 */
package com.fenletra.netbank.widget;

public interface AccountSummaryView_GeneratedInjector {
  void injectAccountSummaryView(AccountSummaryView accountSummaryView);
}
