package com.fenletra.promisetopay.ui.view;

/**
 * Injection entry point for CreditCardOverlimitActivity, called from its Hilt base class.
 */
public interface CreditCardOverlimitActivity_GeneratedInjector {
  void injectCreditCardOverlimitActivity(CreditCardOverlimitActivity creditCardOverlimitActivity);
}
