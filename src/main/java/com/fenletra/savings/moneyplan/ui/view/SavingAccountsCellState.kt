/*
 * Models the states a saving accounts cell can show: summary tiles on success, an error, or
 * loading.
 */
package com.fenletra.savings.moneyplan.ui.view

import com.fenletra.savings.moneyplan.ui.models.SavingSummaryUiTile

sealed class SavingAccountsCellState {
    data class SuccessState(val tiles: List<SavingSummaryUiTile>) : SavingAccountsCellState()
    data object Error : SavingAccountsCellState()
    data object Loading : SavingAccountsCellState()
}
