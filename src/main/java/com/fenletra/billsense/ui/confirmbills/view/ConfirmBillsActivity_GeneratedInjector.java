/*
 * Declares the call through which the activity component injects a ConfirmBillsActivity.
 */
package com.fenletra.billsense.ui.confirmbills.view;

public interface ConfirmBillsActivity_GeneratedInjector {
  void injectConfirmBillsActivity(ConfirmBillsActivity confirmBillsActivity);
}
