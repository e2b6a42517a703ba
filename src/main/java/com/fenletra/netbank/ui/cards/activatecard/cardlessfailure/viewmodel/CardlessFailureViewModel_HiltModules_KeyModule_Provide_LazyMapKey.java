package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

public final class CardlessFailureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name, as in the binds key.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel.CardlessFailureViewModel";

  // Keeps a reference to the view model type
  static CardlessFailureViewModel keepFieldType;
}
