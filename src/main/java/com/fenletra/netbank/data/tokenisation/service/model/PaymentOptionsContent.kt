/*
 * One payment-options table row for a scheme, with a name and status pair for each of three
 * features: available overseas, no pending transaction, and cash out with tap and pay. All seven
 * are non-null Strings with explicit keys.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

data class PaymentOptionsContent(
    @SerializedName("scheme")
    val scheme: String,

    @SerializedName("availableOverseasName")
    val availableOverseasName: String,

    @SerializedName("availableOverseasStatus")
    val availableOverseasStatus: String,

    @SerializedName("noPendingTransactionName")
    val noPendingTransactionName: String,

    @SerializedName("noPendingTransactionStatus")
    val noPendingTransactionStatus: String,

    @SerializedName("cashOutWithTapAndPayName")
    val cashOutWithTapAndPayName: String,

    @SerializedName("cashOutWithTapAndPayStatus")
    val cashOutWithTapAndPayStatus: String,
)
