/*
 * Holds one shared year-month-day formatter for cash flow summary code, and JvmName fixes the
 * generated Java class name.
 */
@file:JvmName("SummaryPeriodProviderKt")

package com.fenletra.moneymanagement.cashflow.business.frequency

import java.time.format.DateTimeFormatter
import java.util.Locale

internal val CASH_FLOW_SUMMARY_DATE_FORMAT: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
