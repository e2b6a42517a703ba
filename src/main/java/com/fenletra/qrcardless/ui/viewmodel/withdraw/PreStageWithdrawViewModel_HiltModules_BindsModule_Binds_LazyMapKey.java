package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * Links the view model's fully qualified name to a field of its type.
 */
public final class PreStageWithdrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static PreStageWithdrawViewModel keepFieldType;

  /**
   * Must match the class's fully qualified name exactly, or lookup by key fails.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.PreStageWithdrawViewModel";
}
