/*
 * Stores RepaymentSelectorViewModel's fully qualified name as the lazy class key string, beside a
 * null field of that type.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

public final class RepaymentSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel.RepaymentSelectorViewModel";

  static RepaymentSelectorViewModel keepFieldType = null;
}
