/*
 * Records, as a string, the class key used by BindsModule.binds. The keepFieldType field keeps the
 * view model type referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

public final class CardlessResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.CardlessResultViewModel";

  static CardlessResultViewModel keepFieldType;
}
