package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

/**
 * Holds the class name used as the lazy map key.
 */
public final class MigrantRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel";

  /**
   * Field keeps the view model type from being stripped.
   */
  @SuppressWarnings("unused")
  static com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel keepFieldType;
}
