/*
 * Declares the call a Dagger component implements to fill ExternalPartyLinkNewServicesFragment's
 * injectable fields.
 */
package com.fenletra.partnerships.ui.view.linknewservice;

public interface ExternalPartyLinkNewServicesFragment_GeneratedInjector {
  void injectExternalPartyLinkNewServicesFragment(ExternalPartyLinkNewServicesFragment externalPartyLinkNewServicesFragment);
}
