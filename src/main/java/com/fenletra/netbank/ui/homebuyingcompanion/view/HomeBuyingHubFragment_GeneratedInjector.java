package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Hilt_HomeBuyingHubFragment casts its generated component to this type to inject the fragment.
 */
public interface HomeBuyingHubFragment_GeneratedInjector {
  void injectHomeBuyingHubFragment(HomeBuyingHubFragment homeBuyingHubFragment);
}
