/*
 * Entry point a Hilt component implements to inject a UserConsentFragment's fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent;

public interface UserConsentFragment_GeneratedInjector {
  void injectUserConsentFragment(UserConsentFragment userConsentFragment);
}
