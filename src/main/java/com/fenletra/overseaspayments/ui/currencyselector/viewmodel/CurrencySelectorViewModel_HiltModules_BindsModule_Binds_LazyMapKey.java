package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

public final class CurrencySelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CurrencySelectorViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or lookups by key fail.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.currencyselector.viewmodel.CurrencySelectorViewModel";
}
