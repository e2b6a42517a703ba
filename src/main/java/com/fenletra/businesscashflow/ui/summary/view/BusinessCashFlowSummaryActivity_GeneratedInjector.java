/*
 * Declares the single method through which the activity's fields get injected.
 */
package com.fenletra.businesscashflow.ui.summary.view;

public interface BusinessCashFlowSummaryActivity_GeneratedInjector {
    void injectBusinessCashFlowSummaryActivity(BusinessCashFlowSummaryActivity businessCashFlowSummaryActivity);
}
