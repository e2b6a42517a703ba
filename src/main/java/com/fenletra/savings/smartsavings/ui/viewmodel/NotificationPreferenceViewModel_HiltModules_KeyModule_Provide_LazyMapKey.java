package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class NotificationPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name for the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.NotificationPreferenceViewModel";

  // Keeps a reference to the view model type.
  static NotificationPreferenceViewModel keepFieldType;
}
