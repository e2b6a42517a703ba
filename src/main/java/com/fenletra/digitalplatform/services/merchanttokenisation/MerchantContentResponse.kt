package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * This has the same shape as the consent content response, with a different document type.
 */
data class MerchantContentResponse(
    @c_2("Errors") val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument") val merchantContentDocument: MerchantContentDocument?,
)
