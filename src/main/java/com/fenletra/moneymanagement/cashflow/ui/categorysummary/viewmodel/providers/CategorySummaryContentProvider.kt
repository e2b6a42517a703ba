/*
 * Declares how a category summary view model gets a stream of UI states for one category and
 * frequency, reports a chosen period and asks for a reload.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.SelectedPeriodData
import kotlinx.coroutines.flow.Flow

interface CategorySummaryContentProvider {
    /**
     * The result is nullable, so callers must handle getting no flow at all. accountHash is the
     * only parameter with a default; every other argument must be passed.
     */
    suspend fun getDataForCategory(
        categoryType: CategoryType,
        frequency: SummaryFrequency,
        initialIdx: Int?,
        isFromSpendTile: Boolean,
        accountHash: String? = null,
        shouldShowFeedback: Boolean
    ): Flow<CategoryDetailedSummary.UiState>?
    suspend fun onPeriodSelection(selectedPeriodData: SelectedPeriodData)
    suspend fun refreshData()
}
