/*
 * Declares the one method dependency injection uses to fill RegistrationActivity's fields.
 */
package com.fenletra.netbank.feature.registration.view;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
