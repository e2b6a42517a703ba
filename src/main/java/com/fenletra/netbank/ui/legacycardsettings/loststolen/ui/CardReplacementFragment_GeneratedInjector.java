/*
 * Single callback through which a Hilt component injects a CardReplacementFragment.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

public interface CardReplacementFragment_GeneratedInjector {
  void injectCardReplacementFragment(CardReplacementFragment cardReplacementFragment);
}
