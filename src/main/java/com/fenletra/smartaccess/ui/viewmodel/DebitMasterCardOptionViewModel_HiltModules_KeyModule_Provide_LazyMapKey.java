package com.fenletra.smartaccess.ui.viewmodel;

/**
 * The lazy class key refers to the view model by name, so this class must stay in step with the
 * view model's package and name.
 */
public final class DebitMasterCardOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static DebitMasterCardOptionViewModel keepFieldType;

  /**
   * The string must match the view model's fully qualified class name exactly, or the key will not
   * line up with the class that is bound.
   */
  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.DebitMasterCardOptionViewModel";
}
