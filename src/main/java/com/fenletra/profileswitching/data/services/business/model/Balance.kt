package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Both amount and currency may be null; amount is a Double.
 */
data class Balance(
    @field:JsonFieldName("amount") val amount: Double?,
    @field:JsonFieldName("currency") val currency: String?
)
