package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * One month's bill totals as a min-to-max range, with an optional breakdown. Serializable so it
 * can be passed between screens.
 */
data class MonthCalendarSummary(
    @c_2("month")
    val month: String?,

    @c_2("maxTotalAmount")
    val maxTotalAmount: CurrencyAmount?,
    @c_2("minTotalAmount")
    val minTotalAmount: CurrencyAmount?,

    @c_2("detail")
    val detail: MonthCalendarDetail?

    ) : Serializable
