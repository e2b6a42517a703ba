/*
 * Injection hook on the component: the fragment base class casts its component to this interface
 * and calls the single method.
 */
package com.fenletra.businesscashflow.ui.period.categories.view;

public interface BusinessCashFlowCategoryDrillDownFragment_GeneratedInjector {
  void injectBusinessCashFlowCategoryDrillDownFragment(
      BusinessCashFlowCategoryDrillDownFragment businessCashFlowCategoryDrillDownFragment);
}
