package com.fenletra.homehubinlife.ui.viewmodel;

/**
 * Key holder for the binds entry; the string must stay equal to the class's full name.
 */
public final class MyLoanTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced; its class name is used as the lazy map key.
  static MyLoanTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.MyLoanTabViewModel";
}
