/*
 * Declares the single entry point a component calls to inject a UserConsentKycErrorFragment's
 * fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

public interface UserConsentKycErrorFragment_GeneratedInjector {
  void injectUserConsentKycErrorFragment(UserConsentKycErrorFragment userConsentKycErrorFragment);
}
