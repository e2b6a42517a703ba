/*
 * Lets the fragment's Hilt component, which inject() casts to this type, field-inject a
 * CashBackSettingsFragment.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.view;

public interface CashBackSettingsFragment_GeneratedInjector {
  void injectCashBackSettingsFragment(CashBackSettingsFragment cashBackSettingsFragment);
}
