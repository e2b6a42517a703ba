/*
 * Declares the single method through which a dialog instance receives its injected fields.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

public interface ScheduledTransactionSelectionDialog_GeneratedInjector {
  void injectScheduledTransactionSelectionDialog(
      ScheduledTransactionSelectionDialog scheduledTransactionSelectionDialog);
}
