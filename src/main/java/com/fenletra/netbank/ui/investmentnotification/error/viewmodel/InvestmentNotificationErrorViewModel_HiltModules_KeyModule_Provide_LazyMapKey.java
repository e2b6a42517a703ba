/*
 * Holds the same class name key as the BindsModule counterpart, here for the KeyModule set entry,
 * and keepFieldType keeps the view model type referenced.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

public final class InvestmentNotificationErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.error.viewmodel.InvestmentNotificationErrorViewModel";

  static InvestmentNotificationErrorViewModel keepFieldType;
}
