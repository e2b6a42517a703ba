/*
 * Key name and typed field for KeyModule's entry. They match the BindsModule entry, so both
 * resolve to the same ViewModel class.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

public final class CardlessOfferScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel.CardlessOfferScreenViewModel";

  static CardlessOfferScreenViewModel keepFieldType;
}
