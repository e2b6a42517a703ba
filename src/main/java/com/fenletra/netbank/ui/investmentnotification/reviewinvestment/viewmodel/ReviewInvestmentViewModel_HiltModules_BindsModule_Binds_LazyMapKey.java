/*
 * Stores BindsModule's lazy class key as the review view model's full class name. keepFieldType
 * keeps a typed reference to that class.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel;

public final class ReviewInvestmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel.ReviewInvestmentViewModel";

  static ReviewInvestmentViewModel keepFieldType;
}
