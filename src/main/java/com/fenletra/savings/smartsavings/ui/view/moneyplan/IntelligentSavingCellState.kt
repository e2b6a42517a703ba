/*
 * Models the three display states of the cell: loading, failed, or loaded with its SavingInfo.
 */
package com.fenletra.savings.smartsavings.ui.view.moneyplan

import com.fenletra.savings.smartsavings.business.models.SavingInfo

internal sealed class IntelligentSavingCellState {

    object Loading : IntelligentSavingCellState()
    object Error : IntelligentSavingCellState()
    data class Success(val savingInfo: SavingInfo) : IntelligentSavingCellState()

}
