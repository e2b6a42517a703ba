package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

// Map key holder for the lazily keyed view model key provider.
public final class StatusTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StatusTrackerViewModel keepFieldType;

  /**
   * Must stay identical to the binds key name so both map entries refer to the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerViewModel";
}
