/*
 * Groups sweep records for a duration, with optional date bounds and a total.
 */
package com.fenletra.savings.smartsavings.business.models

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.data.services.Duration
import java.time.LocalDate

/**
 * totalSaved is stored as given, not summed from items here.
 */
data class Transactions(
    val duration: Duration,
    val fromDate: LocalDate?,
    val toDate: LocalDate?,
    val totalSaved: CurrencyAmount,
    val items: List<Transaction>
)
