/*
 * Holds the view model's class name for use as the lazy map key, plus a field typed with that
 * class.
 */
package com.fenletra.takeover.ui;

public final class NotificationTakeoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.takeover.ui.NotificationTakeoverViewModel";

  static NotificationTakeoverViewModel keepFieldType;
}
