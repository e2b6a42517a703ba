package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Every field is nullable with a null default, so absent JSON keys parse without error. Some
 * Kotlin names differ from their wire keys: accountNumber is read from "accountId",
 * accountNumberHash from "accountIdHash", hinNumber from "hin". Renaming a property leaves the
 * wire key unchanged, but editing an annotation changes what is parsed. Dates stay raw strings
 * here.
 */
data class InvestmentAccountDetailsResponse(
    @JsonFieldName("productId")
    val productId: String? = null,

    @JsonFieldName("productCode")
    val productCode: String? = null,

    @JsonFieldName("productSubProductCode")
    val productSubProductCode: String? = null,

    @JsonFieldName("accountId")
    val accountNumber: String? = null,

    @JsonFieldName("accountIdHash")
    val accountNumberHash: String? = null,

    @JsonFieldName("accountOpenDate")
    val accountOpenDate: String? = null,

    @JsonFieldName("accountDisplayName")
    val accountDisplayName: String? = null,

    @JsonFieldName("accountDisplayNumber")
    val accountDisplayNumber: String? = null,

    @JsonFieldName("isStaffAccount")
    val isStaffAccount: Boolean? = null,

    @JsonFieldName("eligibleToBuy")
    val eligibleToBuy: Boolean? = null,

    @JsonFieldName("eligibleToSell")
    val eligibleToSell: Boolean? = null,

    @JsonFieldName("canBuy")
    val canBuy: Boolean? = null,

    @JsonFieldName("canSell")
    val canSell: Boolean? = null,

    @JsonFieldName("offeringCode")
    val offeringCode: String? = null,

    @JsonFieldName("accountType")
    val accountType: String? = null,

    @JsonFieldName("settlementAccount")
    val settlementAccount: SettlementAccountDetailsDto? = null,

    @JsonFieldName("errorInfo")
    val errorInfo: ErrorInfo? = null,

    @JsonFieldName("closedDate")
    val closedDate: String? = null,

    @JsonFieldName("hin")
    val hinNumber: String? = null,

    ) {
    /**
     * Nested settlement details; either field may be absent independently.
     */
    data class SettlementAccountDetailsDto(
        @JsonFieldName("bsb")
        val bsb: String? = null,

        @JsonFieldName("accountNumber")
        val accountNumber: String? = null,
    )
}
