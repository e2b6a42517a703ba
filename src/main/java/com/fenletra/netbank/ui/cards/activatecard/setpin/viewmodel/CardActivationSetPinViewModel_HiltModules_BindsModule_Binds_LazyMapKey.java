/*
 * Holds, as a string, the fully qualified view model class name that serves as the lazy key of the
 * BindsModule map entry.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

public final class CardActivationSetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardActivationSetPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel.CardActivationSetPinViewModel";
}
