package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * Same name and type pairing as the binds key, kept separately for the key module.
 */
public final class NewWithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static NewWithdrawalViewModel keepFieldType;

  /**
   * Must stay the exact fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel";
}
