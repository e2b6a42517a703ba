package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

/**
 * Feature page name for this detailed summary screen, kept beside the count of visits that gates
 * feedback.
 */
private const val FEATURE_PAGE = "TransactionalCategoryDetailedSummary"

private const val VISITS_BEFORE_SHOWING_FEEDBACK = 1
