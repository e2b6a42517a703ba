/*
 * Gson-mapped bill breakdown for one month, split into usual and extra groups, each with a minimum
 * and maximum total amount and its bill summaries; any JSON key the response leaves out arrives as
 * null.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * The usualBills and extraBills properties read the JSON keys usualBillsSummary and
 * extraBillsSummary, so a rename must leave those annotations as they are.
 */
data class MonthCalendarDetail(

    @SerializedName("usualMinTotalAmount")
    val usualMinTotalAmount: CurrencyAmount?,
    @SerializedName("usualMaxTotalAmount")
    val usualMaxTotalAmount: CurrencyAmount?,
    @SerializedName("usualBillsSummary")
    val usualBills: List<BillCalendarSummary>?,

    @SerializedName("extraMinTotalAmount")
    val extraMinTotalAmount: CurrencyAmount?,
    @SerializedName("extraMaxTotalAmount")
    val extraMaxTotalAmount: CurrencyAmount?,
    @SerializedName("extraBillsSummary")
    val extraBills: List<BillCalendarSummary>?

    ) : Serializable
