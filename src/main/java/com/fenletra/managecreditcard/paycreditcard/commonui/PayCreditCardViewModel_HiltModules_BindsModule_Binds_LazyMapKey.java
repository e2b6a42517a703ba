package com.fenletra.managecreditcard.paycreditcard.commonui;

/**
 * Holds the fully qualified class name used as the map key for the view model.
 */
public final class PayCreditCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class name below stays tied to a real class.
   */
  static PayCreditCardViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name or the key no longer matches.
   */
  public static String lazyClassKeyName = "com.fenletra.managecreditcard.paycreditcard.commonui.PayCreditCardViewModel";
}
