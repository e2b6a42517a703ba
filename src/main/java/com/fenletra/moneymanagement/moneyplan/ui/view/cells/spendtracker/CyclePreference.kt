/*
 * Bundles an optional frequency string and time frame with a remaining-days count.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame

data class CyclePreference(
    val frequency: String?,
    val timeFrame: CycleTimeFrame?,
    val daysLeft: Int
)
