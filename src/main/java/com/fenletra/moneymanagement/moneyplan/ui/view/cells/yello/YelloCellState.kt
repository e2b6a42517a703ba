/*
 * States of the yello cell: Loading before the fetch, Success with the fetched section, and Error
 * otherwise.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello

import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

sealed class YelloCellState {
    data object Loading : YelloCellState()
    data class Success(val yelloEntryPointInfo: SectionDetails) : YelloCellState()
    data object Error : YelloCellState()
}
