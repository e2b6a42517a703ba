/*
 * Pairs a date key with the text displayed for it on an axis.
 */
package com.fenletra.savings.moneyplan.business.models

import java.time.LocalDate

data class AxisData(
    val key: LocalDate,
    val displayDate: String
)
