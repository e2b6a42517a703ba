package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

// Default Partner and Payout Partner information data class
data class DeliveryMethodDetailsDto(
    @field:SerializedName("defaultPartner") val defaultPartner: String?,
    @field:SerializedName("payoutPartners") val payoutPartners: List<PayoutPartnerDto>?
)
