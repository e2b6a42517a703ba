/*
 * Groups four optional content sections that Gson parses from one JSON object; any section is null
 * when its key is absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowActionSheetContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentSelectorContent

/**
 * The repayment selector is read from the JSON key repaymentBuilder, not from its property name.
 */
data class BuyNowPayLaterInLifeContent(
    @field:SerializedName("minInstalmentThreshold")
    val minInstalmentThreshold: MinInstalmentThreshold?,
    @field:SerializedName("collectionsAccountStatusMessage")
    val collectionsAccountStatusMessage: CollectionsAccountStatusMessage?,
    @field:SerializedName("payNowActionSheet")
    val payNowActionSheet: PayNowActionSheetContent?,
    @field:SerializedName("repaymentBuilder")
    val repaymentSelectorContent: RepaymentSelectorContent?
)
