package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * The JSON key uses a lowercase b with capital P, "bPayViewDetail", and must match exactly.
 */
data class ContactDetailsBpayView(
    @field:JsonFieldName("bPayViewDetail")
    val bPayViewDetail: String?
)
