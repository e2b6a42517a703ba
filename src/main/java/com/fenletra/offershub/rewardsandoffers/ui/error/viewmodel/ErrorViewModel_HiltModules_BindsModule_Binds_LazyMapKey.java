/*
 * Holds the fully qualified ErrorViewModel name that serves as the lazy class key for its
 * BindsModule map entry.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel;

public final class ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel.ErrorViewModel";
}
