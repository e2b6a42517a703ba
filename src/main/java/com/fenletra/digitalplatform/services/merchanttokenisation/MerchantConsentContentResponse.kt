package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null when absent. The document itself has no default and may be null.
 */
data class MerchantConsentContentResponse(
    @c_2("Errors") val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument") val merchantConsentDocument: MerchantConsentContentDocument?,
)
