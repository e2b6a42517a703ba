package com.fenletra.partnerships.data.service.digitalplatform

import Na.c_2

/**
 * Only consentProvided is required. Either reference may be null, so nothing here guarantees an
 * identifier is sent.
 */
data class SubscriptionRequest(

    @field:c_2("consentProvided")
    val consentProvided: Boolean,

    @field:c_2("thirdPartyRef")
    val thirdPartyRef: String?,

    @field:c_2("cbaCustomerConsentId")
    val cbaCustomerConsentId: String?,
)
