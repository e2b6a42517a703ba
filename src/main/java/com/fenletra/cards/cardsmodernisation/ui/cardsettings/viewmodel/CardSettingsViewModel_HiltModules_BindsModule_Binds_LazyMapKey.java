/*
 * Keeps the view model's fully qualified class name as a string for the lazy map key, alongside a
 * static field typed with that class.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

public final class CardSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel.CardSettingsViewModel";

  static CardSettingsViewModel keepFieldType;
}
