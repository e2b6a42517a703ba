/*
 * Single callback through which a Hilt component injects a CardReplacementActivity.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.ui;

public interface CardReplacementActivity_GeneratedInjector {
  void injectCardReplacementActivity(CardReplacementActivity cardReplacementActivity);
}
