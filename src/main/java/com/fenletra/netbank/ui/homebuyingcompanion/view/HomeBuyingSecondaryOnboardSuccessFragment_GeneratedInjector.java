/*
 * Declares one method that takes a HomeBuyingSecondaryOnboardSuccessFragment so its dependencies
 * can be injected.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view;

public interface HomeBuyingSecondaryOnboardSuccessFragment_GeneratedInjector {
  void injectHomeBuyingSecondaryOnboardSuccessFragment(
      HomeBuyingSecondaryOnboardSuccessFragment homeBuyingSecondaryOnboardSuccessFragment);
}
