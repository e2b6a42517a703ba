/*
 * Describes one account from a JSON response, with Gson mapping each @SerializedName key onto its
 * property, including whether the account is selected for savings.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null property null and ignore
 * default values; var fields stay editable after parsing.
 */
data class AccountInfo(
    @SerializedName("bsb") val bsb: String,
    @SerializedName("number") val number: String,
    @SerializedName("formattedAccountNumber") val formattedAccountNumber: String,
    @SerializedName("numberWithoutBsb") val numberWithoutBsb: String,
    @SerializedName("formattedMaskedAccountNumber") val formattedMaskedAccountNumber: String?,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("accountName") var accountName: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("productSubCode") val productSubCode: String,
    @SerializedName("accountNumberHash") val accountNumberHash: String,
    @SerializedName("balances") val balances: List<CurrencyAmount>?,
    @SerializedName("availableFunds") var availableFunds: List<CurrencyAmount>?,
    @SerializedName("salesProductId") val salesProductId: String? = null,
    @SerializedName("isSelectedForSavings") val isSelectedForSavings: Boolean
)
