package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel;

// Holds the view model's class name, used as its lazy map key.
public final class CardlessProductSwitchConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field that is only declared, so the view model class stays referenced.
   */
  static CardlessProductSwitchConsentViewModel keepFieldType;

  /**
   * Must equal the fully qualified view model class name, since lookups are keyed by that string.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel.CardlessProductSwitchConsentViewModel";
}
