/*
 * Declares the one method a component implements to fill a CommSecTransactionDetailsFragment's
 * injected fields.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

public interface CommSecTransactionDetailsFragment_GeneratedInjector {
  void injectCommSecTransactionDetailsFragment(CommSecTransactionDetailsFragment commSecTransactionDetailsFragment);
}
