/*
 * Declares the one injection method that Hilt_LoginTncActivity calls after casting its component
 * to this type.
 */
package com.fenletra.netbank.feature.registration.view;

public interface LoginTncActivity_GeneratedInjector {
  void injectLoginTncActivity(LoginTncActivity loginTncActivity);
}
