package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel

private const val FEATURE_PAGE = "CashFlowViewMonthlySummary"
/**
 * With a value of 1, feedback can be offered after the first visit.
 */
private const val VISITS_BEFORE_SHOWING_FEEDBACK = 1
