package com.fenletra.businesscashflow.data.cache

import java.time.ZonedDateTime

/**
 * Removes the day in the month, represents the start of month
 */
internal fun ZonedDateTime.toStartOfMonth() = toLocalDate().withDayOfMonth(1)
