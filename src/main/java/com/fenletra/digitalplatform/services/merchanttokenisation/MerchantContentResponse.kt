/*
 * Same error-and-document envelope as the consent content reply, but its document is a
 * MerchantContentDocument; either part may be null.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class MerchantContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val merchantContentDocument: MerchantContentDocument?,
)
