package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName

/**
 * Property names differ from JSON keys: confirmationContent reads "success" and
 * spendControlsErrorsContent reads "errors". Change only the annotation when the payload keys
 * change.
 */
data class BuyNowPayLayerSpendControlsContent(
    @field:JsonFieldName("spendLimit")
    val spendLimitContent: SpendLimitContent?,
    @field:JsonFieldName("spendCap")
    val spendCapContent: SpendCapContent?,
    @field:JsonFieldName("success")
    val confirmationContent: SpendControlConfirmContent?,
    @field:JsonFieldName("errors")
    val spendControlsErrorsContent: SpendControlsErrorsContent?
)
