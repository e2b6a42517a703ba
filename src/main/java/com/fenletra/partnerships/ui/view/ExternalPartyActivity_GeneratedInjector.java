package com.fenletra.partnerships.ui.view;

/**
 * Implemented by the generated component. Hilt_ExternalPartyActivity casts its component to this type
 * to inject.
 */
public interface ExternalPartyActivity_GeneratedInjector {
  void injectExternalPartyActivity(ExternalPartyActivity externalPartyActivity);
}
