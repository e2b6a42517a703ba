/*
 * Lets the Hilt base class cast its activity component and inject a PayIdAliasEntryActivity.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

public interface PayIdAliasEntryActivity_GeneratedInjector {
  void injectPayIdAliasEntryActivity(PayIdAliasEntryActivity payIdAliasEntryActivity);
}
