/*
 * Holds the spend tracker heading values: maximum spend plus optional average, frequency and cycle
 * time frame.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame

data class SpendTrackerHeading(
    val maxSpend: Double,
    val spendTrackerAverage: SpendTrackerAverage?,
    val frequency: String?,
    val cycleTimeFrame: CycleTimeFrame?,
)
