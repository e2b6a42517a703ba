/*
 * One period's count, key string and currency amount; the cycle time frame is optional, defaulting
 * to null.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame

data class PeriodData(
    val count: Int,
    val periodKey: String,
    val amount: CurrencyAmount,
    val cycleTimeFrame: CycleTimeFrame? = null,
)
