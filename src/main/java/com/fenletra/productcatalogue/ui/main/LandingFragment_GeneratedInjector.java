package com.fenletra.productcatalogue.ui.main;

/**
 * Hilt_LandingFragment.inject casts its component to this type.
 */
public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
