package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Hilt_HomeBuyingHubPersonalisationFragment casts its generated component to this type to inject the fragment.
 */
public interface HomeBuyingHubPersonalisationFragment_GeneratedInjector {
  void injectHomeBuyingHubPersonalisationFragment(HomeBuyingHubPersonalisationFragment homeBuyingHubPersonalisationFragment);
}
