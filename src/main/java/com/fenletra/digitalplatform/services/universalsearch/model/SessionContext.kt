/*
 * Holds the optional filters for a search session: a date-time range, an amount range, transaction
 * categories and an absolute-amount flag, all read by Gson.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

data class SessionContext(

    @SerializedName("from_date_time")
    val fromDateTime: String?,

    @SerializedName("to_date_time")
    val toDateTime: String?,

    @SerializedName("from_amount")
    val fromAmount: Double?,

    @SerializedName("to_amount")
    val toAmount: Double?,

    @SerializedName("transaction_category")
    val transactionCategory: List<String>?,

    @SerializedName("amount_absolute")
    val amountAbsolute: Boolean? = false
)
