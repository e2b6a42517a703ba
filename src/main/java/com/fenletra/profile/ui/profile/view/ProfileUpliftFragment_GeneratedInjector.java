/*
 * Entry point the component implements so the fragment base class's inject() can inject a
 * ProfileUpliftFragment.
 */
package com.fenletra.profile.ui.profile.view;

public interface ProfileUpliftFragment_GeneratedInjector {
  void injectProfileUpliftFragment(ProfileUpliftFragment profileUpliftFragment);
}
