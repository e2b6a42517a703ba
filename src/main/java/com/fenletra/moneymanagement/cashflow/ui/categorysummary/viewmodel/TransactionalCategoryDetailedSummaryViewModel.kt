/*
 * Declares a concrete view model that takes the same five dependencies as
 * CategoryDetailedSummaryViewModel and passes them, in the same order, to that parent's
 * constructor. It adds no fields or methods of its own, so all of its behaviour comes from the
 * parent class.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers.CategorySummaryContentProvider
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import javax.inject.Inject

/**
 * The constructor parameters are not properties; they exist only to reach the superclass call.
 */
internal class TransactionalCategoryDetailedSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentProvider: CategorySummaryContentProvider,
    analytics: CategorySummaryAnalytics,
    cashFlowViewSwitch: CashFlowViewSwitch,
    pageVisitFeedbackManager: PageVisitFeedbackManager
) : CategoryDetailedSummaryViewModel(
    savedStateHandle,
    contentProvider,
    analytics,
    cashFlowViewSwitch,
    pageVisitFeedbackManager
)
