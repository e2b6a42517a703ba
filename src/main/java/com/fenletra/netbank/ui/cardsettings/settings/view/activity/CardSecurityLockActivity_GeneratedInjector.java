package com.fenletra.netbank.ui.cardsettings.settings.view.activity;

/**
 * Implemented by the generated component, which sets the {@code CardSecurityLockActivity}'s injected members.
 */
public interface CardSecurityLockActivity_GeneratedInjector {
  void injectCardSecurityLockActivity(CardSecurityLockActivity cardSecurityLockActivity);
}
