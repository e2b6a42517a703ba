/*
 * Hilt component entry point that injects members into a BillOnboardingActivity.
 */
package com.fenletra.billsense.ui.billonboarding.view;

public interface BillOnboardingActivity_GeneratedInjector {
  void injectBillOnboardingActivity(BillOnboardingActivity billOnboardingActivity);
}
