/*
 * Declares the single call the fragment component must offer to inject a
 * PayIdMobileSuggestionFragment.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion;

public interface PayIdMobileSuggestionFragment_GeneratedInjector {
  void injectPayIdMobileSuggestionFragment(PayIdMobileSuggestionFragment payIdMobileSuggestionFragment);
}
