package com.fenletra.netbank.ui.homebuyingcompanion.view;

/**
 * Hilt_HomeBuyingOnboardSpecsFragment casts its generated component to this type to inject the fragment.
 */
public interface HomeBuyingOnboardSpecsFragment_GeneratedInjector {
  void injectHomeBuyingOnboardSpecsFragment(HomeBuyingOnboardSpecsFragment homeBuyingOnboardSpecsFragment);
}
