package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowActionSheetContent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentSelectorContent

/**
 * Every section is nullable, so any of these blocks can be missing. The repaymentSelectorContent
 * property is read from the JSON key "repaymentBuilder", so renaming the key breaks mapping.
 */
data class BuyNowPayLaterInLifeContent(
    @field:JsonFieldName("minInstalmentThreshold")
    val minInstalmentThreshold: MinInstalmentThreshold?,
    @field:JsonFieldName("collectionsAccountStatusMessage")
    val collectionsAccountStatusMessage: CollectionsAccountStatusMessage?,
    @field:JsonFieldName("payNowActionSheet")
    val payNowActionSheet: PayNowActionSheetContent?,
    @field:JsonFieldName("repaymentBuilder")
    val repaymentSelectorContent: RepaymentSelectorContent?
)
