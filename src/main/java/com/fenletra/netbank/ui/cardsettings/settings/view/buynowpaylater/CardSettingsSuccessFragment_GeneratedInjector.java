package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater;

/**
 * Implemented by the generated component, which sets the {@code CardSettingsSuccessFragment}'s injected members.
 */
public interface CardSettingsSuccessFragment_GeneratedInjector {
  void injectCardSettingsSuccessFragment(CardSettingsSuccessFragment cardSettingsSuccessFragment);
}
