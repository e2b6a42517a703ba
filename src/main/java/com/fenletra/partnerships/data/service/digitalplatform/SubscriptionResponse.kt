package com.fenletra.partnerships.data.service.digitalplatform

import Na.c_2

/**
 * All fields are nullable, so callers must handle a response that lacks any identifier, including
 * the id.
 */
data class SubscriptionResponse(

    @field:c_2("id")
    val id: String?,

    @field:c_2("thirdPartyId")
    val thirdPartyId: String?,

    @field:c_2("cbaCustomerConsentId")
    val cbaCustomerConsentId: String?,

    @field:c_2("thirdPartyAccountId")
    val thirdPartyAccountId: String?,

    @field:c_2("thirdPartyProductCode")
    val thirdPartyProductCode: String?,
)
