package com.fenletra.managecreditcard.paycreditcard.commonui;

/**
 * Holds the fully qualified class name used as the map key for the view model.
 */
public final class PayCreditCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class name below stays tied to a real class.
   */
  static PayCreditCardViewModel keepFieldType;

  /**
   * Must match the name held by the binds-module key.
   */
  public static String lazyClassKeyName = "com.fenletra.managecreditcard.paycreditcard.commonui.PayCreditCardViewModel";
}
