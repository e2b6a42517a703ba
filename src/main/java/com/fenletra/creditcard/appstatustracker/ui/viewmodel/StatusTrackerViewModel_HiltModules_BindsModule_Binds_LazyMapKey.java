package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

// Map key holder for the lazily keyed view model binding.
public final class StatusTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the class type keeps it from being stripped by shrinking while only its name is
   * used as a key.
   */
  static StatusTrackerViewModel keepFieldType;

  /**
   * This string must equal the fully qualified view model class name, so renaming or moving the
   * class requires updating it.
   */
  public static String lazyClassKeyName = "com.fenletra.creditcard.appstatustracker.ui.viewmodel.StatusTrackerViewModel";
}
