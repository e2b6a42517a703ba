/*
 * Declares the method a Dagger component implements to inject a CreditCardSummaryActivity's
 * fields.
 */
package com.fenletra.billsense.ui.creditcardsummary.view;

public interface CreditCardSummaryActivity_GeneratedInjector {
  void injectCreditCardSummaryActivity(CreditCardSummaryActivity creditCardSummaryActivity);
}
