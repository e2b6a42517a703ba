package com.fenletra.surepay.data.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload that omits any key still parses. Callers must supply their
 * own fallback text or hide the matching element.
 */
data class EligiblePurchasesPage(
    @field:JsonFieldName("tabTitle") val tabTitle: String?,
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("descriptionForOnePurchase") val descriptionForOnePurchase: String?,
    @field:JsonFieldName("viewMorePurchasesButtonText") val viewMorePurchasesButtonText: String?,
    @field:JsonFieldName("continueButton") val continueButton: Button?,
    @field:JsonFieldName("forMoreDetails") val forMoreDetails: String?
)
