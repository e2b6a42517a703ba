/*
 * Describes one account entry as Gson reads it from JSON. Every field is nullable and defaults to
 * null, so a missing key and an explicit JSON null both leave the field null. Several properties
 * use a Kotlin name that differs from their JSON key: "accountId" fills accountNumber,
 * "accountIdHash" fills accountNumberHash and "hin" fills hinNumber. The eligibleTo* and can*
 * flags are nullable Booleans, so an absent value stays distinct from false.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class InvestmentAccountDetailsResponse(
    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("productCode")
    val productCode: String? = null,

    @SerializedName("productSubProductCode")
    val productSubProductCode: String? = null,

    @SerializedName("accountId")
    val accountNumber: String? = null,

    @SerializedName("accountIdHash")
    val accountNumberHash: String? = null,

    @SerializedName("accountOpenDate")
    val accountOpenDate: String? = null,

    @SerializedName("accountDisplayName")
    val accountDisplayName: String? = null,

    @SerializedName("accountDisplayNumber")
    val accountDisplayNumber: String? = null,

    @SerializedName("isStaffAccount")
    val isStaffAccount: Boolean? = null,

    @SerializedName("eligibleToBuy")
    val eligibleToBuy: Boolean? = null,

    @SerializedName("eligibleToSell")
    val eligibleToSell: Boolean? = null,

    @SerializedName("canBuy")
    val canBuy: Boolean? = null,

    @SerializedName("canSell")
    val canSell: Boolean? = null,

    @SerializedName("offeringCode")
    val offeringCode: String? = null,

    @SerializedName("accountType")
    val accountType: String? = null,

    @SerializedName("settlementAccount")
    val settlementAccount: SettlementAccountDetailsDto? = null,

    @SerializedName("errorInfo")
    val errorInfo: ErrorInfo? = null,

    @SerializedName("closedDate")
    val closedDate: String? = null,

    @SerializedName("hin")
    val hinNumber: String? = null,

    ) {
    // Nested holder for the "bsb" and "accountNumber" keys inside "settlementAccount". Unlike the
    // outer class, its accountNumber maps from the matching key name.
    data class SettlementAccountDetailsDto(
        @SerializedName("bsb")
        val bsb: String? = null,

        @SerializedName("accountNumber")
        val accountNumber: String? = null,
    )
}
