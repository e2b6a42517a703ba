/*
 * Records, as a string, the class key used by KeyModule.provide. The keepFieldType field keeps the
 * view model type referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

public final class CardlessResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.CardlessResultViewModel";

  static CardlessResultViewModel keepFieldType;
}
