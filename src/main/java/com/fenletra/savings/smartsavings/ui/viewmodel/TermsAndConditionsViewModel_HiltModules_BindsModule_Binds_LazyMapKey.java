/*
 * Records the name string keying TermsAndConditionsViewModel in the ViewModel binding map, plus a
 * field typed by that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class TermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TermsAndConditionsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.TermsAndConditionsViewModel";
}
