/*
 * Bundles optional spend limit, spend cap, confirmation and error content read by Gson.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the wire keys spendLimit, spendCap, success and errors.
 */
data class BuyNowPayLayerSpendControlsContent(
    @field:SerializedName("spendLimit")
    val spendLimitContent: SpendLimitContent?,
    @field:SerializedName("spendCap")
    val spendCapContent: SpendCapContent?,
    @field:SerializedName("success")
    val confirmationContent: SpendControlConfirmContent?,
    @field:SerializedName("errors")
    val spendControlsErrorsContent: SpendControlsErrorsContent?
)
