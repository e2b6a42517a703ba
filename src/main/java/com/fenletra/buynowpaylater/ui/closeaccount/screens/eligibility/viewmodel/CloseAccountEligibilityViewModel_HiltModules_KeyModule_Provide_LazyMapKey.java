/*
 * Supplies the KeyModule map key as the view model's fully qualified class name, together with an
 * unassigned field whose declared type refers to that class.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel;

public final class CloseAccountEligibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CloseAccountEligibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel" + "." +"CloseAccountEligibilityViewModel";
}
