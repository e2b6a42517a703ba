/*
 * Records the name string keying TermsAndConditionsViewModel's key-set entry, plus a field
 * declared with that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TermsAndConditionsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.TermsAndConditionsViewModel";
}
