package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName
import com.fenletra.digitalplatform.services.accounts.AmountChange
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Every field is nullable, so partial holdings deserialize with absent values as null. unitsOwned
 * is an Int, so fractional unit counts cannot be represented. Money fields use CurrencyAmount and
 * changes use AmountChange; lastUpdated stays a raw string.
 */
data class Holding(
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("pocketName")
    val pocketName: String?,
    @JsonFieldName("code")
    val code: String?,
    @JsonFieldName("totalValue")
    val totalValue: CurrencyAmount?,
    @JsonFieldName("totalChange")
    val totalChange: AmountChange?,
    @JsonFieldName("todaysChange")
    val todaysChange: AmountChange?,
    @JsonFieldName("amountContributed")
    val amountContributed: CurrencyAmount?,
    @JsonFieldName("purchasePrice")
    val purchasePrice: CurrencyAmount?,
    @JsonFieldName("unitsOwned")
    val unitsOwned: Int?,
    @JsonFieldName("currentPrice")
    val currentPrice: CurrencyAmount?,
    @JsonFieldName("lastUpdated")
    val lastUpdated: String?,
    @JsonFieldName("logoUrl")
    val logoUrl: String?,
    @JsonFieldName("accountProductType")
    val accountProductType: String?,
)
