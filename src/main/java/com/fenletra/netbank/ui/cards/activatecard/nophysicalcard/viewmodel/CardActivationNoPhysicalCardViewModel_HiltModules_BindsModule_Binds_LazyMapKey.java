package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

/**
 * Holds the class name used as the lazy key of the view model binding.
 */
public final class CardActivationNoPhysicalCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of the view model class, or the lazy key no longer matches
   * its binding.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel.CardActivationNoPhysicalCardViewModel";

  /** Keep field here to allow the key to reference the type. */
  static CardActivationNoPhysicalCardViewModel keepFieldType;
}
