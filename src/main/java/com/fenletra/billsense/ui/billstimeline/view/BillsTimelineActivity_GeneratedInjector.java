/*
 * Contract a component implements to inject a BillsTimelineActivity's fields.
 */
package com.fenletra.billsense.ui.billstimeline.view;

public interface BillsTimelineActivity_GeneratedInjector {
  void injectBillsTimelineActivity(BillsTimelineActivity billsTimelineActivity);
}
