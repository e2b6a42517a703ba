/*
 * Declares the hook a component uses to inject BillHubActivity's fields.
 */
package com.fenletra.billsense.ui.billhub.view;

public interface BillHubActivity_GeneratedInjector {
  void injectBillHubActivity(BillHubActivity billHubActivity);
}
