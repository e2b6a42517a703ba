package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

/**
 * Same class-name key as the binds-module key holder; both strings must stay identical to the view
 * model's class name.
 */
public final class InvestmentStatementsHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the ViewModel, used as a lazy map key
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel.InvestmentStatementsHistoryViewModel";

  /**
   * Never assigned; the field only references the view model type so the key and the type stay
   * linked.
   */
  static InvestmentStatementsHistoryViewModel keepFieldType;
}
