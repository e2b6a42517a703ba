/*
 * Subscription record that Gson reads; its cbaCustomerConsentId key matches the one sent in
 * SubscriptionRequest.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable, so callers must handle any key that is absent from the
 * response.
 */
data class SubscriptionResponse(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("thirdPartyId")
    val thirdPartyId: String?,

    @field:SerializedName("cbaCustomerConsentId")
    val cbaCustomerConsentId: String?,

    @field:SerializedName("thirdPartyAccountId")
    val thirdPartyAccountId: String?,

    @field:SerializedName("thirdPartyProductCode")
    val thirdPartyProductCode: String?,
)
