/*
 * Payment figures for one AccountInfo, read by Gson: dates stay raw strings with no parsing here,
 * amounts are Double, and any value is null when its key is absent.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Total owing, minimum due and past due each come with a matching ReducingAmount field, while
 * spendSinceLastStatement has none.
 */
data class RemainingToPay(
    @field:SerializedName("lastStatementDate")
    val lastStatementDate: String?,
    @field:SerializedName("paymentDueDate")
    val paymentDueDate: String?,
    @field:SerializedName("totalOwingAmount")
    val totalOwingAmount: Double?,
    @field:SerializedName("minimumDueAmount")
    val minimumDueAmount: Double?,
    @field:SerializedName("totalOwingReducingAmount")
    val totalOwingReducingAmount: Double?,
    @field:SerializedName("minimumDueReducingAmount")
    val minimumDueReducingAmount: Double?,
    @field:SerializedName("pastDueAmount")
    val pastDueAmount: Double?,
    @field:SerializedName("pastDueReducingAmount")
    val pastDueReducingAmount: Double?,
    @field:SerializedName("nextStatementDate")
    val nextStatementDate: String?,
    @field:SerializedName("spendSinceLastStatement")
    val spendSinceLastStatement: Double?,
)
