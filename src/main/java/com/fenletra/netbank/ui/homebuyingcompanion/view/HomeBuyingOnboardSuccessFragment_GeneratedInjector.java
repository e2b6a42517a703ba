package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Hilt_HomeBuyingOnboardSuccessFragment casts its generated component to this type to inject the fragment.
 */
public interface HomeBuyingOnboardSuccessFragment_GeneratedInjector {
  void injectHomeBuyingOnboardSuccessFragment(HomeBuyingOnboardSuccessFragment homeBuyingOnboardSuccessFragment);
}
