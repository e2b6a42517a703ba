/*
 * Gson model of an overdrawn-fee message. Fee details, more-info link and overdraw transaction
 * details may be absent, while messageType is declared non-null.
 */
package com.fenletra.transactions.details.data.model

import com.google.gson.annotations.SerializedName

data class OverdrawnFee(
    @SerializedName("feeDetails") val details: String?,
    @SerializedName("moreInfo") val moreInfo: MoreInfo? = null,
    @SerializedName("overdrawTransactionFeeDetail") val overdrawDetails: OverdrawTransactionDetails? = null,
    @SerializedName("overdrawMessageType") val messageType: String
)
