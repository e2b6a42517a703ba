/*
 * Declares the single hook through which a Hilt component injects fields into
 * PayToInternationalMobileActivity.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

// Injector for PayToInternationalMobileActivity
public interface PayToInternationalMobileActivity_GeneratedInjector {
  void injectPayToInternationalMobileActivity(
      PayToInternationalMobileActivity payToInternationalMobileActivity);
}
