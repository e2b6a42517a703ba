/*
 * Contract the activity component implements to fill a MissingPhoneNumberActivity's injected
 * fields.
 */
package com.fenletra.netbank.ui.newtodigital.view;

public interface MissingPhoneNumberActivity_GeneratedInjector {
  void injectMissingPhoneNumberActivity(MissingPhoneNumberActivity missingPhoneNumberActivity);
}
