/*
 * Declares the one method a component implements to inject a BPayTransferActivity.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayTransferActivity_GeneratedInjector {
  void injectBPayTransferActivity(BPayTransferActivity bPayTransferActivity);
}
