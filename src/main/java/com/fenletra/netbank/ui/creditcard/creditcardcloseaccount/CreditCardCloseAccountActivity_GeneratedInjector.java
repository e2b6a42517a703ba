/*
 * Declares the hook through which dependency injection supplies this activity's fields.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

public interface CreditCardCloseAccountActivity_GeneratedInjector {
  void injectCreditCardCloseAccountActivity(CreditCardCloseAccountActivity creditCardCloseAccountActivity);
}
