package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import java.io.Serializable

/**
 * The merchant customer ID and consent URL may be null even when the flags are set.
 */
data class MerchantCustomerStatusResponse(
    @c_2("hasConsented") val hasConsented: Boolean,
    @c_2("hasRegistered") val hasRegistered: Boolean,
    @c_2("merchantCustomerId") val merchantCustomerId: String?,
    @c_2("consentUrl") val consentUrl: String?,
) : Serializable
