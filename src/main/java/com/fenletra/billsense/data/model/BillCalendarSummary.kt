package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("name")
    val name: String?,

    @SerializedName("billerId")
    val billerId: String?,

    /**
     * [CurrencyAmount] of a given bill's minimum payment amount.
     */
    @SerializedName("minTotalAmount")
    val minAmount: CurrencyAmount?,

    /**
     * [CurrencyAmount] of a given bill's maximum payment amount.
     */
    @SerializedName("maxTotalAmount")
    val maxAmount: CurrencyAmount?,

    /**
     * [Frequency] of the bill.
     */
    @SerializedName("frequency")
    val frequency: Frequency?,

    @SerializedName("displayText")
    val displayText: String?
) : Serializable
