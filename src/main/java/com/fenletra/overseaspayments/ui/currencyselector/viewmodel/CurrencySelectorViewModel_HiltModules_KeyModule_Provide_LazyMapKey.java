package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

public final class CurrencySelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CurrencySelectorViewModel keepFieldType;

  /**
   * Keep identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.currencyselector.viewmodel.CurrencySelectorViewModel";
}
