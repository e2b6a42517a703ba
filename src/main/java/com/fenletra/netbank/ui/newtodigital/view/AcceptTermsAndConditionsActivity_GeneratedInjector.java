/*
 * Declares the method a Hilt component uses to fill an AcceptTermsAndConditionsActivity's injected
 * fields.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface AcceptTermsAndConditionsActivity_GeneratedInjector {
  void injectAcceptTermsAndConditionsActivity(
      AcceptTermsAndConditionsActivity acceptTermsAndConditionsActivity);
}
