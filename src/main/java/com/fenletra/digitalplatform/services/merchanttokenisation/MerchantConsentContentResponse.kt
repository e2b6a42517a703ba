/*
 * Gson reads this consent content reply from capitalised keys; the errors and the document are
 * both nullable, so either may be absent.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class MerchantConsentContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val merchantConsentDocument: MerchantConsentContentDocument?,
)
