/*
 * Repeats the BindsModule key holder: the view model's fully qualified name and a null field of
 * its type.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

public final class RepaymentSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorViewModel";

  static RepaymentSelectorViewModel keepFieldType = null;
}
