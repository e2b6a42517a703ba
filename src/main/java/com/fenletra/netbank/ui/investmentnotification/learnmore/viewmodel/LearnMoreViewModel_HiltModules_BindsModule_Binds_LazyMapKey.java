/*
 * Holds the class name string used as the BindsModule map key, and keepFieldType keeps
 * LearnMoreViewModel referenced.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

public final class LearnMoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel.LearnMoreViewModel";

  static LearnMoreViewModel keepFieldType;
}
