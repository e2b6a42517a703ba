package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class PostEnrolmentNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the key in the lazy view model map.
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.PostEnrolmentNotificationViewModel";

  /**
   * Typed field that keeps PostEnrolmentNotificationViewModel referenced from this key holder.
   */
  static PostEnrolmentNotificationViewModel keepFieldType;
}
