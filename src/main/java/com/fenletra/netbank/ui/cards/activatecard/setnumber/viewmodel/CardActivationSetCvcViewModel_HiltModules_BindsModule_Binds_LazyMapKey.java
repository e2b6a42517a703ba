/*
 * Stores the fully qualified view-model class name, which serves as the string key for
 * BindsModule's lazy class key entry.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel;

public final class CardActivationSetCvcViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel.CardActivationSetCvcViewModel";

  static CardActivationSetCvcViewModel keepFieldType;
}
