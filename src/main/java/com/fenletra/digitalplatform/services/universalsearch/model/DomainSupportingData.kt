/*
 * Holds extra data for a domain result: a total as AmountData, a from/to date-time range and a
 * search token.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * The dates stay raw strings and are not parsed, so callers get the JSON text unchanged.
 */
data class DomainSupportingData(

    @SerializedName("total_value")
    val totalValue: AmountData?,

    @SerializedName("from_date_time")
    val fromDate: String?,

    @SerializedName("to_date_time")
    val toDate: String?,

    @SerializedName("search_token")
    val searchToken: String?
)
