package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * preferred is a nullable Boolean, so null means the flag was absent, not false.
 */
data class ContactDetailsEmail(
    @field:JsonFieldName("emailAddress")
    val emailAddress: String?,
    @field:JsonFieldName("preferred")
    val preferred: Boolean?
)
