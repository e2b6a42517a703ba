/*
 * Declares the hook through which BPaySelectionDialog receives its injected dependencies.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPaySelectionDialog_GeneratedInjector {
  void injectBPaySelectionDialog(BPaySelectionDialog bPaySelectionDialog);
}
