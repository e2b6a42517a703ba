package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class OptOutResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the key in the lazy view model map.
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.OptOutResultViewModel";

  /**
   * Typed field that keeps OptOutResultViewModel referenced from this key holder.
   */
  static OptOutResultViewModel keepFieldType;
}
