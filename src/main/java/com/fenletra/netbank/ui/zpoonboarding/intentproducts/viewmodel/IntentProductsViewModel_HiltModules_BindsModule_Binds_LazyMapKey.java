package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

/**
 * Holds the class name used as the lazy map key.
 */
public final class IntentProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must hold the view model's exact fully qualified name; renaming or moving the class without
   * changing this breaks the key match.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel";

  /**
   * Field holds the type so tools that strip unused classes keep the view model.
   */
  @SuppressWarnings("unused")
  static com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel keepFieldType;
}
