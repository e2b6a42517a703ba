package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Splits a month's bills into usual and extra groups, each with its own min and max total. Every
 * field is nullable, so any group may be absent.
 */
data class MonthCalendarDetail(

    @c_2("usualMinTotalAmount")
    val usualMinTotalAmount: CurrencyAmount?,
    @c_2("usualMaxTotalAmount")
    val usualMaxTotalAmount: CurrencyAmount?,
    @c_2("usualBillsSummary")
    val usualBills: List<BillCalendarSummary>?,

    @c_2("extraMinTotalAmount")
    val extraMinTotalAmount: CurrencyAmount?,
    @c_2("extraMaxTotalAmount")
    val extraMaxTotalAmount: CurrencyAmount?,
    @c_2("extraBillsSummary")
    val extraBills: List<BillCalendarSummary>?

    ) : Serializable
