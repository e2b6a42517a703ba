/*
 * Entry point a Hilt component implements to inject a DigitalIdentityLandingFragment's fields.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent;

public interface DigitalIdentityLandingFragment_GeneratedInjector {
  void injectDigitalIdentityLandingFragment(DigitalIdentityLandingFragment digitalIdentityLandingFragment);
}
