package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

/**
 * Holds the class name used as the lazy key of the view model key provider.
 */
public final class CardActivationNoPhysicalCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds key name so both entries resolve to the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel.CardActivationNoPhysicalCardViewModel";

  /** Keep field here to allow the key to reference the type. */
  static CardActivationNoPhysicalCardViewModel keepFieldType;
}
