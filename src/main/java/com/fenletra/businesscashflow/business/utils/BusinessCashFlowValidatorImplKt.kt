package com.fenletra.businesscashflow.business.utils

/**
 * Subtracted minus the item index, giving 12, 11 … 1 months back from the current month.
 */
internal const val MONTH_OFFSET: Long = 12 // to subtract the months value accordingly: 12, 11...
