package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class PreEnrolmentNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the key in the lazy view model map.
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.PreEnrolmentNotificationViewModel";

  /**
   * Typed field that keeps PreEnrolmentNotificationViewModel referenced from this key holder.
   */
  static PreEnrolmentNotificationViewModel keepFieldType;
}
