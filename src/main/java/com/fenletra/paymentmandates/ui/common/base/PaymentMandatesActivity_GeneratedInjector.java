/*
 * Contract the activity's component is cast to, so inject() can populate PaymentMandatesActivity.
 */
package com.fenletra.paymentmandates.ui.common.base;

public interface PaymentMandatesActivity_GeneratedInjector {
  void injectPaymentMandatesActivity(PaymentMandatesActivity paymentMandatesActivity);
}
