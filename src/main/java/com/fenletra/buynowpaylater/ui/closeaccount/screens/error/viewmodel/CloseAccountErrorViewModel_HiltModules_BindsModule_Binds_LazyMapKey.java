/*
 * Supplies the BindsModule map key as the error view model's fully qualified class name, with an
 * unassigned field typed as that class.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel;

public final class CloseAccountErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CloseAccountErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel" + "." +"CloseAccountErrorViewModel";
}
