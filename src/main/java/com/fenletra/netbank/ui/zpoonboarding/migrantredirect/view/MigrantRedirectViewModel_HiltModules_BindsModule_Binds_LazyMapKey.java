package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

/**
 * Holds the class name used as the lazy map key.
 */
public final class MigrantRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; moving the class without updating this
   * breaks lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel";

  /**
   * Field keeps the view model type referenced so it is not stripped.
   */
  @SuppressWarnings("unused")
  static com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel keepFieldType;
}
