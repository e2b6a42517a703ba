/*
 * Class name string that keys the KeyModule set entry, and keepFieldType keeps LearnMoreViewModel
 * referenced.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

public final class LearnMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel.LearnMoreViewModel";

  static LearnMoreViewModel keepFieldType;
}
