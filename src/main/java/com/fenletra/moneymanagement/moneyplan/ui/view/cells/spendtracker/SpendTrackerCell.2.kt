package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

/**
 * Fewer cycles than this are too few to give an average spend.
 */
internal const val MIN_CYCLES_DATA_REQUIRED_FOR_AVERAGE_SPEND = 2
