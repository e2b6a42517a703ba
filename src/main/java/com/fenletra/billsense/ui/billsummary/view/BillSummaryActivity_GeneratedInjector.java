/*
 * Contract the activity component implements to inject a BillSummaryActivity.
 */
package com.fenletra.billsense.ui.billsummary.view;

public interface BillSummaryActivity_GeneratedInjector {
  void injectBillSummaryActivity(BillSummaryActivity billSummaryActivity);
}
