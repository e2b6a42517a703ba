/*
 * Fetches the spend limit summary and keeps the latest result for the dashboard tile.
 */
package com.fenletra.categorybudget.ui.screens.dashboard

import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.model.SpendLimitSummary

class CategorySpendLimitContainerModel(private val spendLimitModel: SpendLimitModel) {
    /**
     * Null before the first fetch and after a failed one; the container reads it when drawing the
     * tile and handling setup taps.
     */
    var spendLimitSummary: SpendLimitSummary? = null

    // Caches the latest summary and clears it when the request fails
    suspend fun getCategorySpendLimits(): Result<SpendLimitSummary> =
        spendLimitModel.getSpendLimitSummary()
            .onSuccess {
                spendLimitSummary = it
            }
            .onFailure {
                spendLimitSummary = null
            }
}
