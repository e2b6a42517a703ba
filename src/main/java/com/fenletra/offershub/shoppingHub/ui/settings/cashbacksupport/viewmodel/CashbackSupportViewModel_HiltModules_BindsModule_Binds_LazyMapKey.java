package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel;

/**
 * A class to compute the string values for a lazy Map key annotation.
 */
public final class CashbackSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the field's type so the class stays referenced.
   */
  static CashbackSupportViewModel keepFieldType;

  /**
   * The key is a string so that a class rename is not followed automatically; keep it equal to the
   * fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel.CashbackSupportViewModel";
}
