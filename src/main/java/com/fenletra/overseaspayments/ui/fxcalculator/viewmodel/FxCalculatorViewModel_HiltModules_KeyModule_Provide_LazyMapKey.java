package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class FxCalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, as the key is looked up by
   * that string.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.fxcalculator.viewmodel.FxCalculatorViewModel" ;

  /**
   * Never assigned; it exists only to keep the type referenced.
   */
  static FxCalculatorViewModel keepFieldType;
}
