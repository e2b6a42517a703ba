package com.fenletra.partnerships.ui.view.accountdetails;

/**
 * Implemented by the generated component, which sets the {@code ExternalPartyAccountManagementFragment}'s injected members.
 */
public interface ExternalPartyAccountManagementFragment_GeneratedInjector {
  void injectExternalPartyAccountManagementFragment(ExternalPartyAccountManagementFragment externalPartyAccountManagementFragment);
}
