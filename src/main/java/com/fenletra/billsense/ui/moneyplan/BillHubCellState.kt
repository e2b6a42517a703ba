/*
 * Lists the states a bill hub cell can be in. Only Success carries data: the hub data, the bill
 * rows, whether to offer see all, and an optional month with an extra bill.
 */
package com.fenletra.billsense.ui.moneyplan

import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.ui.BillType

sealed class BillHubCellState {
    object Loading : BillHubCellState()
    object OnBoarding : BillHubCellState()
    data class Success(
        val billHubData: BillHubData,
        val billListItems: List<BillType>,
        val showSeeAll: Boolean,
        val monthWithExtraBill: MonthWithExtraBill?
    ) : BillHubCellState()
    object Empty : BillHubCellState()
    object Error : BillHubCellState()
}
