package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the key in the lazy view model map.
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.TermsAndConditionsViewModel";

  /**
   * Typed field that keeps TermsAndConditionsViewModel referenced from this key holder.
   */
  static TermsAndConditionsViewModel keepFieldType;
}
