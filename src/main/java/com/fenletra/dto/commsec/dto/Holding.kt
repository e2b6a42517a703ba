/*
 * Gson model of one investment holding. It combines text labels, money values held as
 * CurrencyAmount and movements held as AmountChange. Every field is nullable, so a missing JSON
 * key leaves that field null instead of failing the parse.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.digitalplatform.services.accounts.AmountChange
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * unitsOwned is an Int, so it holds whole units only. lastUpdated stays a raw string and is not
 * parsed into a date here.
 */
data class Holding(
    @SerializedName("description")
    val description: String?,
    @SerializedName("pocketName")
    val pocketName: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("totalValue")
    val totalValue: CurrencyAmount?,
    @SerializedName("totalChange")
    val totalChange: AmountChange?,
    @SerializedName("todaysChange")
    val todaysChange: AmountChange?,
    @SerializedName("amountContributed")
    val amountContributed: CurrencyAmount?,
    @SerializedName("purchasePrice")
    val purchasePrice: CurrencyAmount?,
    @SerializedName("unitsOwned")
    val unitsOwned: Int?,
    @SerializedName("currentPrice")
    val currentPrice: CurrencyAmount?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("accountProductType")
    val accountProductType: String?,
)
