/*
 * Lets the activity's component set this activity's injected fields when the activity asks it to.
 */
package com.fenletra.businesscashflow.ui.period.view;

public interface BusinessCashFlowPeriodDetailActivity_GeneratedInjector {
  void injectBusinessCashFlowPeriodDetailActivity(
      BusinessCashFlowPeriodDetailActivity businessCashFlowPeriodDetailActivity);
}
