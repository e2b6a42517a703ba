package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * startAt and id are kept as raw strings; nothing here parses or validates them.
 */
data class ContactDetailsOtherEmail(
    @field:JsonFieldName("emailAddress")
    val emailAddress: String?,
    @field:JsonFieldName("preferred")
    val preferred: Boolean?,
    @field:JsonFieldName("startAt")
    val startAt: String?,
    @field:JsonFieldName("type")
    val type: String?,
    @field:JsonFieldName("id")
    val id: String?
)
