package com.fenletra.notificationfeed.ui.mynotifications.viewmodel;

/**
 * Holds the view model's class name as a map key.
 */
public final class MyNotificationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; it keeps a typed reference to the view model class next to its name.
   */
  static MyNotificationsListViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, since the name is the key.
   */
  public static String lazyClassKeyName = "com.fenletra.notificationfeed.ui.mynotifications.viewmodel.MyNotificationsListViewModel";
}
