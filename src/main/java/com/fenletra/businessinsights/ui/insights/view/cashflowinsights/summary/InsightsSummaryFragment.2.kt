package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary

/**
 * Navigation argument name to identify the insight summary entry point.
 */
const val INSIGHT_SUMMARY_ENTRY_POINT = "insightSummaryEntryPoint"
