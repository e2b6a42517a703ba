/*
 * Contract the activity component implements to inject a PredictedBillsHelpActivity.
 */
package com.fenletra.billsense.ui.billsummary.view;

public interface PredictedBillsHelpActivity_GeneratedInjector {
  void injectPredictedBillsHelpActivity(PredictedBillsHelpActivity predictedBillsHelpActivity);
}
