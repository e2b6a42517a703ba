package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel;

/**
 * A class to compute the string values for a lazy Map key annotation.
 */
public final class CashbackSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the field's type so the class stays referenced.
   */
  static CashbackSupportViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name so this key matches the binds key.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel.CashbackSupportViewModel";
}
