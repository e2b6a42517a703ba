/*
 * Holds the class-name string used as the lazy key for the KeyModule key-set entry; it matches the
 * BindsModule key, so both entries refer to the same view model.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel;

public final class CardlessLostStolenConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel.CardlessLostStolenConfirmationViewModel";

  static CardlessLostStolenConfirmationViewModel keepFieldType;
}
