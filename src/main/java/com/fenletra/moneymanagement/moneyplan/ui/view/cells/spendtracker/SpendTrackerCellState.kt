/*
 * Represents the spend tracker cell as one of three states: error, loading, or success.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType

sealed class SpendTrackerCellState {
    object Error : SpendTrackerCellState()

    object Loading : SpendTrackerCellState()

    /**
     * Only Success carries data; cyclePreference and predictedPayBannerType default to null when
     * not supplied.
     */
    data class Success(
        val spendTrackerData: List<SpendTrackerMonthlyFootPrint>,
        val spendTrackerHeading: SpendTrackerHeading,
        val cyclePreference: CyclePreference? = null,
        val predictedPayBannerType: PredictedPayFlowType.BannerType? = null,
    ) : SpendTrackerCellState()
}
