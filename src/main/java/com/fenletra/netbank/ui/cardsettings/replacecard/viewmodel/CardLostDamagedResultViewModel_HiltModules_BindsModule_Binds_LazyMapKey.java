/*
 * Holds CardLostDamagedResultViewModel's class name as a string key, with a field typed with that
 * class.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CardLostDamagedResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardLostDamagedResultViewModel";

  static CardLostDamagedResultViewModel keepFieldType;
}
