package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

/**
 * Holds the class name used as the lazy map key.
 */
public final class IntentProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, or the key lookup fails.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel";

  /**
   * Field keeps the view model type referenced so it is not stripped.
   */
  @SuppressWarnings("unused")
  static com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel keepFieldType;
}
