package com.fenletra.buynowpaylater.ui.paynow.error;

public final class PayNowErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name for the lazy key lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorViewModel";

  // Keeps a reference to the view model type.
  static PayNowErrorViewModel keepFieldType;
}
