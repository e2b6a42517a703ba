package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * clientCloudMessagingType defaults to GoogleGCM when callers omit it; cardPairs may be null.
 */
internal data class ChangeCvmRequest(
    @c_2("cvmMode") val cvmMode: String,
    @c_2("clientId") val clientId: String,
    @c_2("clientCloudMessagingType") val clientCloudMessagingType: String = "GoogleGCM",
    @c_2("clientCloudMessagingId") val clientCloudMessagingId: String,
    @c_2("cardPairs") val cardPairs: List<ChangeCvmCardData>?
)
