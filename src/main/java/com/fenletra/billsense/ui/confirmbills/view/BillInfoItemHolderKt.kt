@file:JvmName("BillInfoItemHolderKt")

package com.fenletra.billsense.ui.confirmbills.view

/**
 * Lower bounds in days, tested from largest to smallest. The year values assume 30-day months.
 */
internal const val TWO_YEARS_AGO = 720 // approximation to 2 years
internal const val ONE_YEAR_AGO = 360 // approximation to 1 year
internal const val TWO_MONTHS_AGO = 61 // approximation to 2 months
internal const val ONE_MONTH_AGO = 31 // approximation to 1 month
internal const val DAYS_IN_MONTH = 30
internal const val TWO_DAYS_AGO = 2
internal const val YESTERDAY = 1
internal const val TODAY = 0
