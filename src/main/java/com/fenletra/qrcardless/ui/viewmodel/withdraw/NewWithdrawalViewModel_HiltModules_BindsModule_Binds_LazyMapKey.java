package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * Pairs the view model's fully qualified class name with a field of its type.
 */
public final class NewWithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static NewWithdrawalViewModel keepFieldType;

  /**
   * This string must equal the class's fully qualified name exactly, or the key lookup will not
   * match.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel";
}
