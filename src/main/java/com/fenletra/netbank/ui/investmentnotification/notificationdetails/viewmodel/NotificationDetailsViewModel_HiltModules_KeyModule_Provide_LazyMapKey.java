/*
 * Stores KeyModule's lazy class key as the view model's full class name. keepFieldType keeps a
 * typed reference to that class.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel;

public final class NotificationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel.NotificationDetailsViewModel";

  static NotificationDetailsViewModel keepFieldType;
}
