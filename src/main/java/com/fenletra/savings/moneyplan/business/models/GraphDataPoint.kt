package com.fenletra.savings.moneyplan.business.models

import java.time.LocalDate

/**
 * A data point used in the graph
 */
data class GraphDataPoint(
    val key: LocalDate,
    val amount: Float,
    val displayDate: String,
    val actualAmount: Float
)
