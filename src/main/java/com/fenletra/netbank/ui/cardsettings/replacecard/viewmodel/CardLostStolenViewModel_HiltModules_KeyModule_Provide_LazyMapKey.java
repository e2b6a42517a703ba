/*
 * Holds CardLostStolenViewModel's class name as the key-set string key, plus a field typed with
 * that class.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class CardLostStolenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CardLostStolenViewModel";

  static CardLostStolenViewModel keepFieldType;
}
