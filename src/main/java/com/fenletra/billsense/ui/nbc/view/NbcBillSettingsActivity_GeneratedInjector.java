/*
 * Hilt_NbcBillSettingsActivity.inject() casts its component to this interface to inject members.
 */
package com.fenletra.billsense.ui.nbc.view;

public interface NbcBillSettingsActivity_GeneratedInjector {
  void injectNbcBillSettingsActivity(NbcBillSettingsActivity activity);
}
