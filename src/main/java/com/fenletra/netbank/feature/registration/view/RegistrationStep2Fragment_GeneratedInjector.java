/*
 * Declares the injection entry point that fills a RegistrationStep2Fragment's injected fields.
 */
package com.fenletra.netbank.feature.registration.view;

public interface RegistrationStep2Fragment_GeneratedInjector {
  void injectRegistrationStep2Fragment(RegistrationStep2Fragment registrationStep2Fragment);
}
