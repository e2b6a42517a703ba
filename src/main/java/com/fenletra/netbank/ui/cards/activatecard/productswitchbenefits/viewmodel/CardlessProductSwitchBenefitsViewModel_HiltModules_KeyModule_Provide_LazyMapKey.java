package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

/**
 * Holds the class name used as the lazy key of the view model key provider.
 */
public final class CardlessProductSwitchBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name so both map entries point at the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel.CardlessProductSwitchBenefitsViewModel";

  /** Keep field here to allow the key to reference the type. */
  static CardlessProductSwitchBenefitsViewModel keepFieldType;
}
