/*
 * Declares the single call that injects a RecurringPaymentsActivity's fields.
 */
package com.fenletra.netbank.feature.recurringpayments.view;

public interface RecurringPaymentsActivity_GeneratedInjector {
  void injectRecurringPaymentsActivity(RecurringPaymentsActivity activity);
}
