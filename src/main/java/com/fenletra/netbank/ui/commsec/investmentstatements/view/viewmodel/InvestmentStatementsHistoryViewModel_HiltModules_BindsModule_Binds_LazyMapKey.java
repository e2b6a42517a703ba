package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

/**
 * The key string must equal the view model's fully qualified class name, or lookup by class will
 * miss it.
 */
public final class InvestmentStatementsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the ViewModel, used as a lazy map key
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel.InvestmentStatementsHistoryViewModel";

  /**
   * Never assigned; the field only ties this key holder to the view model type.
   */
  static InvestmentStatementsHistoryViewModel keepFieldType;
}
