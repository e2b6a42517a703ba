package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater;

/**
 * Implemented by the generated component, which sets the {@code CardSettingsActivity}'s injected members.
 */
public interface CardSettingsActivity_GeneratedInjector {
  void injectCardSettingsActivity(CardSettingsActivity cardSettingsActivity);
}
