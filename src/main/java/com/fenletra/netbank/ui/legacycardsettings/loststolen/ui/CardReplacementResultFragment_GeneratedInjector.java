package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

/**
 * The result fragment's component must implement this interface, since
 * Hilt_CardReplacementResultFragment.inject() casts to it.
 */
public interface CardReplacementResultFragment_GeneratedInjector {
  void injectCardReplacementResultFragment(
      CardReplacementResultFragment cardReplacementResultFragment);
}
