package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

// Holds the view model's class name as the lazy map key and keeps its type referenced.
public final class FxCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of the view model class, or the lookup by class name finds
   * nothing.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.fxcalculator.viewmodel.FxCalculatorViewModel" ;

  /**
   * Never assigned; it only keeps the class referenced.
   */
  static FxCalculatorViewModel keepFieldType;
}
