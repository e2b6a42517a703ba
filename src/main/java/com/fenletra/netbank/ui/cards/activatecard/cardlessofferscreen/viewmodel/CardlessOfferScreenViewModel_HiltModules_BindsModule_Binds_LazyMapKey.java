/*
 * Holds the map key's class name as a string, plus a field typed with the ViewModel class that
 * keeps the class referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

public final class CardlessOfferScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel.CardlessOfferScreenViewModel";

  static CardlessOfferScreenViewModel keepFieldType;
}
