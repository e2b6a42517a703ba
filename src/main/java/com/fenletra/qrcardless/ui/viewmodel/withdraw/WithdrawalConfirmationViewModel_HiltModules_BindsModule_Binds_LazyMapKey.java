package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * Links the view model's fully qualified name to a field of its type.
 */
public final class WithdrawalConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static WithdrawalConfirmationViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name exactly; renaming or moving the class without
   * updating this string breaks the match.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.WithdrawalConfirmationViewModel";
}
