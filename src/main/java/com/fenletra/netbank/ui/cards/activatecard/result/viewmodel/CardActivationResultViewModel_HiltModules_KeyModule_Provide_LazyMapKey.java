/*
 * Stores the fully qualified view-model class name, which serves as the string key for KeyModule's
 * lazy class key entry.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel;

public final class CardActivationResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.result.viewmodel.CardActivationResultViewModel";

  static CardActivationResultViewModel keepFieldType;
}
