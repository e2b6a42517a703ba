/*
 * Summary tile for a period, read by Gson: a date, a total already held as text, and the covered
 * date-time range.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

data class TransactionTileData (
    @SerializedName("date")
    val date: String?,
    @SerializedName("total_value")
    val totalValue: String?,
    @SerializedName("from_date_time")
    val fromDateTime: String?,
    @SerializedName("to_date_time")
    val toDateTime: String?
)
