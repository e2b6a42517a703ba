package com.fenletra.qrcardless.ui.viewmodel.withdraw;

/**
 * The key module's own copy of the name and type pairing.
 */
public final class PreStageWithdrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type next to its key name.
  static PreStageWithdrawViewModel keepFieldType;

  /**
   * Must stay identical to the fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.qrcardless.ui.viewmodel.withdraw.PreStageWithdrawViewModel";
}
