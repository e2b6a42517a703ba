package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

public final class CardlessFailureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key name must equal the view model's fully qualified class name for map lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel.CardlessFailureViewModel";

  // Keeps a reference to the view model type
  static CardlessFailureViewModel keepFieldType;
}
