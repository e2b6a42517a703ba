/*
 * Request body that Gson writes with the consentProvided, thirdPartyRef and cbaCustomerConsentId
 * keys.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

/**
 * consentProvided is a non-null Boolean, so it always has a true or false value.
 */
data class SubscriptionRequest(

    @field:SerializedName("consentProvided")
    val consentProvided: Boolean,

    @field:SerializedName("thirdPartyRef")
    val thirdPartyRef: String?,

    @field:SerializedName("cbaCustomerConsentId")
    val cbaCustomerConsentId: String?,
)
