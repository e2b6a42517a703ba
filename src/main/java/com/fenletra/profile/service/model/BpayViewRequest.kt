package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * The only non-null field here, so this request always carries an email address.
 */
data class BpayViewRequest(
    @field:JsonFieldName("emailAddress")
    val emailAddress: String
)
