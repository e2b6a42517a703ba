/*
 * Gson model for a single account entry in the accounts response. Every property is nullable,
 * which matches how Gson fills objects: a key missing from the JSON leaves its property null
 * instead of failing. The class only holds data, and its data-class equals, hashCode and copy
 * cover all the listed properties.
 */
package com.fenletra.accounts.dashboard.data.services.model

import com.google.gson.annotations.SerializedName
import com.fenletra.digitalplatform.services.accounts.InvestmentTrendsDto
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.ProfileTotal
import java.io.Serializable

data class AccountDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("numberHash")
    val numberHash: String?,
    @SerializedName("accountName")
    val name: String?,
    @SerializedName("bsb")
    val bsb: String?,
    @SerializedName("numberWithoutBsb")
    val numberWithoutBsb: String?,
    @SerializedName("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @SerializedName("formattedMaskedAccountNumber")
    val formattedMaskedAccountNumber: String?,
    @SerializedName("isNumberMasked")
    val isNumberMasked: Boolean?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productSubCode")
    val productSubCode: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("isOneToSign")
    val isOneToSign: Boolean?,
    @SerializedName("balances")
    val balances: List<CurrencyAmount>?,
    @SerializedName("availableFunds")
    val availableFunds: List<CurrencyAmount>?,
    @SerializedName("currentInvestmentTrends")
    val investmentTrends: InvestmentTrendsDto?,
    @SerializedName("actionsAllowed")
    val actionsAllowed: List<String>?,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("accountTypes")
    val accountTypes: List<String>?,
    @SerializedName("metaData")
    val metaData: AccountMetaData?,
    @SerializedName("isHidden")
    val isHidden: Boolean?,
    @SerializedName("salesProductId")
    val salesProductCode: String?,
    @SerializedName("travelMoneyCardNumbers")
    val travelMoneyCardNumbers: List<String>?,
    @SerializedName("excludeBalanceFromProfileTotals")
    val excludeBalanceFromProfileTotals: List<ProfileTotal>?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorCodes")
    val errorCodes: List<String>?,
    @SerializedName("balancesLastUpdatedTimestamp")
    val balancesLastUpdatedTimestamp: String?,
) : Serializable
