package com.fenletra.netbank.ui.cardsettings.settings.view.activity;

/**
 * Implemented by the generated component, which sets the {@code CardActivity}'s injected members.
 */
public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
