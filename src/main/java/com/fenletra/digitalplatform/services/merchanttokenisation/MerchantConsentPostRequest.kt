package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2

/**
 * Both values are non-null and must be supplied on every consent post.
 */
data class MerchantConsentPostRequest(
    @c_2("authorizationCode") val authorizationCode: String,
    @c_2("issuerCustomerId") val issuerCustomerId: String,
)
