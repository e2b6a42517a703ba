/*
 * Declares the call the Hilt component uses to inject a ShoppingHubSettingsFragment's members.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.view;

public interface ShoppingHubSettingsFragment_GeneratedInjector {
  void injectShoppingHubSettingsFragment(ShoppingHubSettingsFragment shoppingHubSettingsFragment);
}
