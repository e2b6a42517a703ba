/*
 * Gson maps this JSON response into an optional list of CQ5Error entries under "Errors" and an
 * optional content document under "ContentDocument".
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class MerchantOrderContentResponse(
    @field:SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @field:SerializedName("ContentDocument") val merchantContentDocument: MerchantOrderContentDocument?
)
