/*
 * Gson model of an account summary with total value, overall and today's change, and holdings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.digitalplatform.services.accounts.AmountChange
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The JSON key lastUpdated fills lastUpdatedTime, so the annotation, not the property name, sets
 * the mapping.
 */
data class CommSecAccount(
    @SerializedName("totalValue")
    val totalValue: CurrencyAmount?,
    @SerializedName("totalChange")
    val totalChange: AmountChange?,
    @SerializedName("todaysChange")
    val todaysChange: AmountChange?,
    @SerializedName("holdings")
    val holdings: List<Holding>?,
    @SerializedName("lastUpdated")
    val lastUpdatedTime: String?
)
