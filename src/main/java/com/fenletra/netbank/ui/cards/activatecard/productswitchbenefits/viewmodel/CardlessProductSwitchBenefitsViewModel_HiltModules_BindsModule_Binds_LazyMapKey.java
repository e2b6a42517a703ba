package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

/**
 * Holds the class name used as the lazy key of the view model binding.
 */
public final class CardlessProductSwitchBenefitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name for the lazy key to match.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel.CardlessProductSwitchBenefitsViewModel";

  /** Keep field here to allow the key to reference the type. */
  static CardlessProductSwitchBenefitsViewModel keepFieldType;
}
