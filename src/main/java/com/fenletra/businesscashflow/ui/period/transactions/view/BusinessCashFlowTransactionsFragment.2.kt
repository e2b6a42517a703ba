package com.fenletra.businesscashflow.ui.period.transactions.view

/**
 * Argument keys for the period data and current-period flag.
 */
const val PERIOD_DATA = "PERIOD_DATA"

const val IS_CURRENT_TIME_PERIOD = "IS_CURRENT_TIME_PERIOD"

private const val ANNOUNCEMENT_DELAY = 1000L

private const val FONT_SCALE_THRESHOLD = 1.3f
