/*
 * Contract the activity component implements to fill a MobileRegistrationActivity's injected
 * fields.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface MobileRegistrationActivity_GeneratedInjector {
  void injectMobileRegistrationActivity(MobileRegistrationActivity mobileRegistrationActivity);
}
