/*
 * Declares the single method that injects a BPayAddBillerActivity's fields.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

public interface BPayAddBillerActivity_GeneratedInjector {
  void injectBPayAddBillerActivity(BPayAddBillerActivity bPayAddBillerActivity);
}
