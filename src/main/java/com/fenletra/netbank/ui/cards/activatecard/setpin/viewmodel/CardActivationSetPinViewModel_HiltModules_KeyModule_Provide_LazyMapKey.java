/*
 * Holds, as a string, the fully qualified view model class name used as the lazy key of the
 * KeyModule entry. It matches the BindsModule key, so both entries refer to one class.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

public final class CardActivationSetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardActivationSetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel.CardActivationSetPinViewModel";
}
