/*
 * Pairs the view model's qualified class name string, used as the lazy key, with a static field
 * declared with that class type.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

public final class CardSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel.CardSettingsViewModel";

  static CardSettingsViewModel keepFieldType;
}
