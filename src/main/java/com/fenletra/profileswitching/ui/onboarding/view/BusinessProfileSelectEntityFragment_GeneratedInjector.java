/*
 * Declares the single method through which a component fills the dependencies of a
 * BusinessProfileSelectEntityFragment.
 */
package com.fenletra.profileswitching.ui.onboarding.view;

public interface BusinessProfileSelectEntityFragment_GeneratedInjector {
  void injectBusinessProfileSelectEntityFragment(
      BusinessProfileSelectEntityFragment businessProfileSelectEntityFragment);
}
