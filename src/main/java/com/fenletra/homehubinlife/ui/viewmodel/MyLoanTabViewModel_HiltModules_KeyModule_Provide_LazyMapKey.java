package com.fenletra.homehubinlife.ui.viewmodel;

/**
 * Same key string as the binds entry, so both refer to one view model.
 */
public final class MyLoanTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced; its class name is used as the lazy map key.
  static MyLoanTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.MyLoanTabViewModel";
}
