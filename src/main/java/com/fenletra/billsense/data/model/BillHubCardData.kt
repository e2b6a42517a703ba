/*
 * Gson model holding a minimum and maximum total amount with the bill instances they cover.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

import java.io.Serializable

/**
 * The empty list and false defaults apply when built in Kotlin code.
 */
data class BillHubCardData(
    @SerializedName("minTotalAmount") val minTotalAmount: CurrencyAmount,
    @SerializedName("maxTotalAmount") val maxTotalAmount: CurrencyAmount,
    @SerializedName("billInstances") val bills: List<Bill> = emptyList(),
    @SerializedName("isEstimated") val isEstimated: Boolean = false
) : Serializable
