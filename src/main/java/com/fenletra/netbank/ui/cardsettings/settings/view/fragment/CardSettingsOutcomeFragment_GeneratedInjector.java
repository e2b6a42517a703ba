package com.fenletra.netbank.ui.cardsettings.settings.view.fragment;

/**
 * Implemented by the generated component, which sets the {@code CardSettingsOutcomeFragment}'s injected members.
 */
public interface CardSettingsOutcomeFragment_GeneratedInjector {
  void injectCardSettingsOutcomeFragment(CardSettingsOutcomeFragment cardSettingsOutcomeFragment);
}
