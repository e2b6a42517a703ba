package com.fenletra.savings.smartsavings.ui.view.transactions

/**
 * Action ids for the two duration choices; they must differ from each other.
 */
private const val DURATION_PAY_CYCLE_ACTION_ID = 100

private const val DURATION_YEAR_ACTION_ID = 200
