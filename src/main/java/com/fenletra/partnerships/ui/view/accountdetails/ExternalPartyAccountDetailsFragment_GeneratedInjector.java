package com.fenletra.partnerships.ui.view.accountdetails;

/**
 * Implemented by the generated component, which sets the {@code ExternalPartyAccountDetailsFragment}'s injected members.
 */
public interface ExternalPartyAccountDetailsFragment_GeneratedInjector {
  void injectExternalPartyAccountDetailsFragment(ExternalPartyAccountDetailsFragment externalPartyAccountDetailsFragment);
}
