package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class NotificationPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.NotificationPreferenceViewModel";

  // Keeps a reference to the view model type.
  static NotificationPreferenceViewModel keepFieldType;
}
