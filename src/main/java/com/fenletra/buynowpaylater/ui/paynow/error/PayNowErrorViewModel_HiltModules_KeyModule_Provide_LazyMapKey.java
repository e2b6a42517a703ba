package com.fenletra.buynowpaylater.ui.paynow.error;

public final class PayNowErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds key, tying both entries to one view model.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorViewModel";

  // Keeps a reference to the view model type.
  static PayNowErrorViewModel keepFieldType;
}
