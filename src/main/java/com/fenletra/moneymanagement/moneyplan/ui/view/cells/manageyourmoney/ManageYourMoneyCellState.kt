/*
 * Defines the three states the manage-your-money cell can show; only Success carries section
 * details to draw.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney

import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

sealed class ManageYourMoneyCellState {
    data object Loading : ManageYourMoneyCellState()
    data class Success(val section: SectionDetails) : ManageYourMoneyCellState()
    data object Error : ManageYourMoneyCellState()
}
