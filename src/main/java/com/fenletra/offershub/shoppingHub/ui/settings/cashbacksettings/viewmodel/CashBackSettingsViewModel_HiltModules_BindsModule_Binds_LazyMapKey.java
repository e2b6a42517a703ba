package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel;

/**
 * A class to compute the string values for a lazy Map key annotation.
 */
public final class CashBackSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the field's type so the class stays referenced.
   */
  static CashBackSettingsViewModel keepFieldType;

  /**
   * The key is a string so that a class rename is not followed automatically; keep it equal to the
   * fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel.CashBackSettingsViewModel";
}
