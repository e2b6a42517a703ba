/*
 * Declares the single method that injects a BPayConfirmDetailsActivity's fields.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayConfirmDetailsActivity_GeneratedInjector {
  void injectBPayConfirmDetailsActivity(BPayConfirmDetailsActivity bPayConfirmDetailsActivity);
}
