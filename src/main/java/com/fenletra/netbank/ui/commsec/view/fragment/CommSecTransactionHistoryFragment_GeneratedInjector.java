/*
 * Declares the one method a component implements to fill a CommSecTransactionHistoryFragment's
 * injected fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecTransactionHistoryFragment_GeneratedInjector {
  void injectCommSecTransactionHistoryFragment(
      CommSecTransactionHistoryFragment commSecTransactionHistoryFragment);
}
