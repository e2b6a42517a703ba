package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

// Default Partner and Payout Partner information data class
data class DeliveryMethodDetailsDto(
    @field:JsonFieldName("defaultPartner") val defaultPartner: String?,
    @field:JsonFieldName("payoutPartners") val payoutPartners: List<PayoutPartnerDto>?
)
