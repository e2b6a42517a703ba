/*
 * Injector contract that the activity component is cast to for ScheduledTransactionActivity field
 * injection.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

public interface ScheduledTransactionActivity_GeneratedInjector {
  void injectScheduledTransactionActivity(ScheduledTransactionActivity scheduledTransactionActivity);
}
