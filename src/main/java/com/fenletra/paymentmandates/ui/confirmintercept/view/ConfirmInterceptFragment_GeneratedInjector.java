/*
 * Casting a component to this type lets it inject a ConfirmInterceptFragment.
 */
package com.fenletra.paymentmandates.ui.confirmintercept.view;

public interface ConfirmInterceptFragment_GeneratedInjector {
  void injectConfirmInterceptFragment(ConfirmInterceptFragment confirmInterceptFragment);
}
