/*
 * Holds the lazy class key name of the BindsModule binding; the static field of the view model
 * type refers to that class by type.
 */
package com.fenletra.notificationfeed.ui.alertdetail.viewmodel;

public final class NotificationAlertDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationAlertDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.notificationfeed.ui.alertdetail.viewmodel.NotificationAlertDetailViewModel";
}
