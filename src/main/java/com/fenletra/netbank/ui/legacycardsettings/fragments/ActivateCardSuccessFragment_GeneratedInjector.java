/*
 * Declares the single method that injects dependencies into an ActivateCardSuccessFragment.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

public interface ActivateCardSuccessFragment_GeneratedInjector {
  void injectActivateCardSuccessFragment(
      ActivateCardSuccessFragment activateCardSuccessFragment);
}
