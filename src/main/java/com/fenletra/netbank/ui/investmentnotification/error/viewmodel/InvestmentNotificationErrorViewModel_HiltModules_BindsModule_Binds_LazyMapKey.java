/*
 * Carries the class name string used as the BindsModule map key, and keepFieldType keeps the view
 * model type referenced from this class.
 */
package com.fenletra.netbank.ui.investmentnotification.error.viewmodel;

public final class InvestmentNotificationErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.error.viewmodel.InvestmentNotificationErrorViewModel";

  static InvestmentNotificationErrorViewModel keepFieldType;
}
