/*
 * Declares the injection method for RegistrationStep5Fragment.
 */
package com.fenletra.netbank.feature.registration.view;

public interface RegistrationStep5Fragment_GeneratedInjector {
  void injectRegistrationStep5Fragment(RegistrationStep5Fragment registrationStep5Fragment);
}
