package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import java.io.Serializable

/**
 * The non-null Boolean means this response always carries a consent answer.
 */
data class MerchantConsentStatusResponse(
    @c_2("hasConsented") val hasConsented: Boolean
) : Serializable
