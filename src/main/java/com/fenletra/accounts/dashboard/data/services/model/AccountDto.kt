package com.fenletra.accounts.dashboard.data.services.model

import json.JsonFieldName
import com.fenletra.digitalplatform.services.accounts.InvestmentTrendsDto
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.ProfileTotal
import java.io.Serializable

/**
 * Every field is nullable, so a payload missing any key still deserialises; callers must handle
 * null for each value. Kotlin property names differ from wire names in places (name from
 * accountName, investmentTrends from currentInvestmentTrends, salesProductCode from
 * salesProductId), so renaming a property is safe but the JsonFieldName string must match the
 * server. Serializable lets the object pass through Java serialisation, so nested types like
 * AccountMetaData, CurrencyAmount and InvestmentTrendsDto must be serialisable too.
 */
data class AccountDto(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("number")
    val number: String?,
    @JsonFieldName("numberHash")
    val numberHash: String?,
    @JsonFieldName("accountName")
    val name: String?,
    @JsonFieldName("bsb")
    val bsb: String?,
    @JsonFieldName("numberWithoutBsb")
    val numberWithoutBsb: String?,
    @JsonFieldName("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @JsonFieldName("formattedMaskedAccountNumber")
    val formattedMaskedAccountNumber: String?,
    @JsonFieldName("isNumberMasked")
    val isNumberMasked: Boolean?,
    @JsonFieldName("productName")
    val productName: String?,
    @JsonFieldName("productCode")
    val productCode: String?,
    @JsonFieldName("productSubCode")
    val productSubCode: String?,
    @JsonFieldName("groupName")
    val groupName: String?,
    @JsonFieldName("isOneToSign")
    val isOneToSign: Boolean?,
    @JsonFieldName("balances")
    val balances: List<CurrencyAmount>?,
    @JsonFieldName("availableFunds")
    val availableFunds: List<CurrencyAmount>?,
    @JsonFieldName("currentInvestmentTrends")
    val investmentTrends: InvestmentTrendsDto?,
    @JsonFieldName("actionsAllowed")
    val actionsAllowed: List<String>?,
    @JsonFieldName("actions")
    val actions: List<String>?,
    @JsonFieldName("accountTypes")
    val accountTypes: List<String>?,
    @JsonFieldName("metaData")
    val metaData: AccountMetaData?,
    @JsonFieldName("isHidden")
    val isHidden: Boolean?,
    @JsonFieldName("salesProductId")
    val salesProductCode: String?,
    @JsonFieldName("travelMoneyCardNumbers")
    val travelMoneyCardNumbers: List<String>?,
    @JsonFieldName("excludeBalanceFromProfileTotals")
    val excludeBalanceFromProfileTotals: List<ProfileTotal>?,
    @JsonFieldName("errorMessage")
    val errorMessage: String?,
    @JsonFieldName("errorCodes")
    val errorCodes: List<String>?,
    @JsonFieldName("balancesLastUpdatedTimestamp")
    val balancesLastUpdatedTimestamp: String?,
) : Serializable
