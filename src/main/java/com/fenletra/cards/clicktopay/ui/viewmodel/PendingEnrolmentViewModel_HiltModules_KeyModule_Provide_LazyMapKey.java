package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class PendingEnrolmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the key in the lazy view model map.
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.PendingEnrolmentViewModel";

  /**
   * Typed field that keeps PendingEnrolmentViewModel referenced from this key holder.
   */
  static PendingEnrolmentViewModel keepFieldType;
}
