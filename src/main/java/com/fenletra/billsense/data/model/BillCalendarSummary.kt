package com.fenletra.billsense.data.model

import Na.c_2

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

import java.io.Serializable

/**
 * Every field is nullable, since the payload may omit any of them. Callers must handle a missing
 * amount, frequency or name rather than assume a value.
 */
data class BillCalendarSummary(
    /**
     * Name of the bill.
     */
    @c_2("name")
    val name: String?,

    @c_2("billerId")
    val billerId: String?,

    /**
     * [CurrencyAmount] of a given bill's minimum payment amount.
     */
    @c_2("minTotalAmount")
    val minAmount: CurrencyAmount?,

    /**
     * [CurrencyAmount] of a given bill's maximum payment amount.
     */
    @c_2("maxTotalAmount")
    val maxAmount: CurrencyAmount?,

    /**
     * [Frequency] of the bill.
     */
    @c_2("frequency")
    val frequency: Frequency?,

    @c_2("displayText")
    val displayText: String?
) : Serializable
