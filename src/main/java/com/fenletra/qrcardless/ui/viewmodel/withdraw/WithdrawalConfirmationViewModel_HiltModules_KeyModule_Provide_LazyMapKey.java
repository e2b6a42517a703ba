package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * Separate name and type pairing for the key module.
 */
public final class WithdrawalConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static WithdrawalConfirmationViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.WithdrawalConfirmationViewModel";
}
