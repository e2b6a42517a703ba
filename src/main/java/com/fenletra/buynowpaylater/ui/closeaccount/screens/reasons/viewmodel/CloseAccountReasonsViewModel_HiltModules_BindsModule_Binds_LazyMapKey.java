/*
 * Supplies the BindsModule map key as the reasons view model's fully qualified class name, with an
 * unassigned field typed as that class.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel;

public final class CloseAccountReasonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CloseAccountReasonsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel" + "." +"CloseAccountReasonsViewModel";
}
