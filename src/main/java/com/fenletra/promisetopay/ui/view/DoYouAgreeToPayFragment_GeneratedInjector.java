package com.fenletra.promisetopay.ui.view;

/**
 * Injection entry point for DoYouAgreeToPayFragment, reached through its Hilt fragment base class.
 */
public interface DoYouAgreeToPayFragment_GeneratedInjector {
  void injectDoYouAgreeToPayFragment(DoYouAgreeToPayFragment doYouAgreeToPayFragment);
}
