/*
 * Declares one method that accepts a HomeBuyingSecondaryOnboardSpecsFragment so its dependencies
 * can be injected into it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingSecondaryOnboardSpecsFragment_GeneratedInjector {
  void injectHomeBuyingSecondaryOnboardSpecsFragment(
      HomeBuyingSecondaryOnboardSpecsFragment homeBuyingSecondaryOnboardSpecsFragment);
}
