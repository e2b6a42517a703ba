/*
 * Interface with one method that takes a PayIdRegistrationActivity to inject.
 */
package com.fenletra.netbank.ui.payidregistration.view;

public interface PayIdRegistrationActivity_GeneratedInjector {
  void injectPayIdRegistrationActivity(PayIdRegistrationActivity payIdRegistrationActivity);
}
