package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every field defaults to null, so the request can be built with only the values a caller has.
 */
data class PreviousContactDetailsRequest(
    @field:JsonFieldName("contactId")
    val contactId: String? = null,
    @field:JsonFieldName("preferred")
    val preferred: Boolean? = null,
    @field:JsonFieldName("startAt")
    val startAt: String? = null
)
