/*
 * Holds the view model's class name as the key-set map key, plus a field typed with that class.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CardDamagedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardDamagedViewModel";

  static CardDamagedViewModel keepFieldType;
}
