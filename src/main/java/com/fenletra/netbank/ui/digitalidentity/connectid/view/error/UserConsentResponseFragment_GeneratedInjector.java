/*
 * Declares the single entry point a component calls to inject a UserConsentResponseFragment's
 * fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

public interface UserConsentResponseFragment_GeneratedInjector {
  void injectUserConsentResponseFragment(
      UserConsentResponseFragment userConsentResponseFragment);
}
